package C5

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathBuilder
import fwd.color

/**
 * C5.b_2: R8 outlines of repeated icon-path and group-end sequences, merged with a string
 * concatenation outline.
 */
object b_2 {
    /** `PathBuilder().moveTo(x, y)`. */
    @JvmStatic fun n(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)

    /** `PathBuilder().moveTo(x1, y1).lineTo(x2, y2)`. */
    @JvmStatic fun o(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = PathBuilder().moveTo(x1, y1).lineTo(x2, y2)

    /** `close()`, then a new subpath `moveTo(x1, y1).lineTo(x2, y2)` ("z M x1,y1 H x2" in the path data). */
    @JvmStatic fun s(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close().moveTo(x1, y1).lineTo(x2, y2)
    }

    /** Adds the finished path with its fill to the icon, and returns the fill for the next path. */
    @JvmStatic fun m(builder: s0.e_2, nodes: List<*>, fill: Brush?, fillColor: Any): Brush {
        s0.e_2.a(builder, nodes, fill)
        return SolidColor(color(fillColor))
    }

    /** Three group ends in a row (`composer.p(a); composer.p(b); composer.p(c)`). */
    @JvmStatic fun p(composer: Composer, a: Boolean, b: Boolean, c: Boolean) {
        for (isNode in booleanArrayOf(a, b, c)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    /** Not Compose: `prefix + value + separator + value2`. */
    @JvmStatic fun g(value: Any?, prefix: String, separator: String, value2: Any?): String = prefix + value + separator + value2
}
