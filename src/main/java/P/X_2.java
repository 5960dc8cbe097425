package P;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** P.X_2: material3 ColorSchemeKt; a = LocalColorScheme (internal to Kotlin, so held in Java). */
public final class X_2 {
    private X_2() {}

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();
}
