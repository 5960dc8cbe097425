package androidx.compose.foundation.layout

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

    @JvmStatic fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    @JvmStatic fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** widthIn(min, max) with mask bit 0 = min, bit 1 = max defaulted (Dp.Unspecified). */
    @JvmStatic fun r(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask.isDefault(0)) Dp.Unspecified else Dp(min),
        if (mask.isDefault(1)) Dp.Unspecified else Dp(max),
    )
}

/** Obfuscated members called on the real Modifier: g = height, m = size, q = width. */
fun Modifier.g(height: Dp): Modifier = height(height)
fun Modifier.m(size: Dp): Modifier = size(size)
fun Modifier.q(width: Dp): Modifier = width(width)
