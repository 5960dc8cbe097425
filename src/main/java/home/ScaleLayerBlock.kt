/*
 * A reusable graphicsLayer block that applies one scale to both axes and a fixed alpha.
 */
package home

import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(
    private val scale: Float,
    private val alpha: Float
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = alpha
    }
}
