/*
 * Forwards material3 Button, OutlinedButton, TextButton, Card, IconButton and HorizontalDivider
 * calls for callers that hold their lambdas as raw function types. Each forward casts those raw
 * arguments to the library's generic types and hands over the composer, changed flags and default
 * mask as given, so the library, not this class, decides which slots keep their defaults.
 */
package P;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * P.S0_2: material3 ButtonKt, CardKt, IconButtonKt and DividerKt merged by R8. The buttons, Card
 * and IconButton keep their exact JVM shape, so the compiled flags and default mask pass through
 * to the library unchanged; b Button, h OutlinedButton, j TextButton, c Card, f IconButton,
 * e HorizontalDivider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class S0_2 {
    // Holds only static forwards and is never instantiated.
    private S0_2() {}

    // Any slot whose mask bit is set takes the library default, so callers may pass null there.
    // When a bit is clear, the given value is used as is.
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        // content receives RowScope, the composer and its changed int. The casts are unchecked, so
        // a lambda of another shape fails only when the button draws its content.
        ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content,
                composer, changed, mask);
    }

    // Has the same parameters and mask layout as b; only the library composable called differs, so
    // swapping b, h and j still compiles and runs.
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    public static void j(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton((Function0<Unit>) onClick, modifier, enabled, shape, colors, elevation, border,
                contentPadding, interactionSource,
                (Function3<? super RowScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    // Card takes no onClick, and its content is cast to a ColumnScope lambda, so its children
    // stack vertically.
    public static void c(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        CardKt.Card(modifier, shape, colors, elevation, border,
                (Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    // IconButton content has no scope receiver, only the composer and changed int, hence Function2
    // rather than Function3.
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, modifier, enabled, colors, interactionSource,
                (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, mask);
    }

    /** HorizontalDivider(modifier, thickness, color); raw Dp and colour, mask bits 0..2. */
    public static void e(Modifier modifier, float thickness, Object color, Composer composer, int changed, int mask) {
        // changed is not forwarded. Only the mask goes to the helper, together with the raw
        // thickness and colour.
        fwd.Material.horizontalDivider(modifier, thickness, color, composer, mask);
    }
}
