package androidx.compose.foundation.layout

import fwd.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import fwd.isDefault

/** foundation.layout.c_2: SizeKt; sizes are raw Dp. */
object c_2 {
    /** The cached fillMaxSize() element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** The cached fillMaxWidth() element (method style). */
    @JvmStatic fun d(): Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun f(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    @JvmStatic fun g(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))

    @JvmStatic fun m(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))

    @JvmStatic fun n(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(dp(width), dp(height))

    @JvmStatic fun q(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))

    /** widthIn(min, max) with mask bit 0 = min, bit 1 = max defaulted (Dp.Unspecified). */
    @JvmStatic fun r(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier = modifier.widthIn(
        if (mask.isDefault(0)) Dp.Unspecified else dp(min),
        if (mask.isDefault(1)) Dp.Unspecified else dp(max),
    )
}

/** Obfuscated members called on the real Modifier: g = height, m = size, q = width. */
fun Modifier.g(height: Dp): Modifier = height(height)
fun Modifier.m(size: Dp): Modifier = size(size)
fun Modifier.q(width: Dp): Modifier = width(width)
