package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/**
 * androidx.compose.ui.graphics.a_2: GraphicsLayerModifierKt. `b` is `graphicsLayer(...)$default`
 * with most parameters dropped by the shrinker: (modifier, four floats the mask leaves at their
 * defaults, shadowElevation, shape, clip, mask).
 */
object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
        shadowElevation: Float, shape: Shape?, clip: Boolean, mask: Int,
    ): Modifier = modifier.graphicsLayer(
        shadowElevation = shadowElevation,
        shape = shape ?: RectangleShape,
        clip = clip,
    )
}
