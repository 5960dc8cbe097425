package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import fwd.isDefault

/** foundation.layout.a_2: PaddingKt (+ OffsetKt); sizes are raw Dp, masks as compiled. */
object a_2 {
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /** padding(horizontal, vertical) with mask bit 0 = horizontal, bit 1 = vertical defaulted (0.dp). */
    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        horizontal = if (mask.isDefault(0)) 0.dp else Dp(horizontal),
        vertical = if (mask.isDefault(1)) 0.dp else Dp(vertical),
    )

    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom) with mask bits 0..3 = defaulted (0.dp). */
    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask.isDefault(0)) 0.dp else Dp(start),
            if (mask.isDefault(1)) 0.dp else Dp(top),
            if (mask.isDefault(2)) 0.dp else Dp(end),
            if (mask.isDefault(3)) 0.dp else Dp(bottom),
        )

    @JvmStatic fun i(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun h(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))
}
