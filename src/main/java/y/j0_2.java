/*
 * Exposes Row's measure-policy builder to Java. It takes a horizontal arrangement and a vertical
 * alignment and returns the MeasurePolicy that Row uses, remembered through the Composer and
 * changed flags passed in.
 */
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** y.j0_2: RowKt; b = rowMeasurePolicy (@PublishedApi internal, so called from Java). */
public final class j0_2 {
    private j0_2() {}

    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
