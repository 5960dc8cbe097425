package vectorpaths

import androidx.compose.ui.graphics.vector.PathBuilder

/** vectorpaths.Paths: a new PathBuilder whose first node is `moveTo(x, y)`. */
object Paths {
    @JvmStatic fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
