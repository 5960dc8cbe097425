/*
 * Forwards material3 FilterChip for callers that hold its lambdas as raw function types, passing
 * the composer, both changed ints and the default mask unchanged.
 */
package P;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** P.U_2: material3 ChipKt; a = FilterChip in its exact JVM shape (flags and mask pass through). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class U_2 {
    private U_2() {}

    // changed and changed1 together carry the per-parameter change flags and must keep this order.
    // The mask bits name the slots left to the library default.
    public static void a(boolean selected, Function0 onClick, Function2 label, Modifier modifier, boolean enabled,
            Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1, int mask) {
        // Only onClick is cast. label and both icon slots pass as raw Function2 without a check,
        // so a wrongly shaped lambda fails when the chip composes.
        ChipKt.FilterChip(selected, (Function0<Unit>) onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape,
                colors, elevation, border, interactionSource, composer, changed, changed1, mask);
    }
}
