/*
 * Forwards padding and offset calls to Compose's Modifier extensions, and each raw Number size
 * goes through dp() before the call. The masked variants l and n put 0.dp in place of any
 * parameter whose mask bit is set and ignore the value passed there. For example, mask 2 in l
 * keeps the horizontal value and zeroes the vertical one. The unmasked variants pass every value
 * through.
 */
package androidx.compose.foundation.layout

import fwd.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fwd.isDefault

/** foundation.layout.a_2: PaddingKt (+ OffsetKt); sizes are raw Dp, masks as compiled. */
object a_2 {
    /**
     * Applies the same Dp amount to all four sides.
     */
    @JvmStatic fun j(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))

    @JvmStatic fun k(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal = dp(horizontal), vertical = dp(vertical))

    /** padding(horizontal, vertical) with mask bit 0 = horizontal, bit 1 = vertical defaulted (0.dp). */
    @JvmStatic fun l(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask.isDefault(0)) 0.dp else dp(horizontal),
        vertical = if (mask.isDefault(1)) 0.dp else dp(vertical),
    )

    /**
     * Arguments go by position in start, top, end, bottom order.
     */
    @JvmStatic fun m(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))

    /** padding(start, top, end, bottom) with mask bits 0..3 = defaulted (0.dp). */
    @JvmStatic fun n(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(
            if (mask.isDefault(0)) 0.dp else dp(start),
            if (mask.isDefault(1)) 0.dp else dp(top),
            if (mask.isDefault(2)) 0.dp else dp(end),
            if (mask.isDefault(3)) 0.dp else dp(bottom),
        )

    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /**
     * Both values pass through dp(), as the padding sizes do, and offset shifts the content
     * without changing its measured size.
     */
    @JvmStatic fun h(modifier: Modifier, x: Number, y: Number): Modifier = modifier.offset(dp(x), dp(y))
}
