package fwd;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Layout elements internal to Kotlin, reached from Java (shared/notes/aliases-trial.md 2c). */
public final class LayoutBridge {
    private LayoutBridge() {}

    /** The element of ColumnScope.align(alignment): this child placed at the given horizontal position. */
    public static Modifier HorizontalAlignElement(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }
}
