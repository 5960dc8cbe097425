package s0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp
import fwd.color
import fwd.isDefault

/**
 * s0.e_2: ImageVector.Builder. Its constructor takes value classes (Dp, Color, BlendMode), so the
 * app's compiled call `e_2(name, w, h, vw, vh, tint, blendMode, autoMirror, mask)` builds the real
 * builder here; mask bits 5/6 = tint colour / blend mode defaulted.
 */
open class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    @JvmField val builder: ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = Dp(defaultWidth),
        defaultHeight = Dp(defaultHeight),
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask.isDefault(5)) Color.Unspecified else color(tintColor),
        tintBlendMode = androidx.compose.ui.graphics.BlendMode.SrcIn.also {
            require(mask.isDefault(6) || tintBlendMode == 5) { "ImageVector.Builder: only SrcIn (5) is used" }
        },
        autoMirror = if (mask.isDefault(7)) false else autoMirror,
    )

    /** `builder.build()`. */
    fun b(): ImageVector = builder.build()

    companion object {
        /** `builder.addPath(pathData = nodes, fill = fill)` with the other path parameters at their defaults. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun a(builder: e_2, nodes: List<*>, fill: Brush?) {
            builder.builder.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}
