/*
 * Builds one shared Material3 Shapes from five e_2.a values, 6 up to 24, filled positionally from
 * extraSmall to extraLarge.
 */
package app.theme;

import F.e_2;

import androidx.compose.material3.Shapes;

public abstract class CornerShapes {
    public static final Shapes cornerRadii;

    static {
        Shapes r = new Shapes(
                e_2.a(6),
                e_2.a(10),
                e_2.a(14),
                e_2.a(18),
                e_2.a(24)
        );
        cornerRadii = r;
    }
}
