package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * app.painter.c_2: androidx.compose.ui.graphics.painter.Painter under R8's member letters, which
 * subclasses override: h() = intrinsicSize (packed Size), i(scope) = DrawScope.onDraw(),
 * d(alpha) = applyAlpha, e(filter) = applyColorFilter (both applied, as R8 dropped the results).
 */
abstract class c_2 : Painter() {
    abstract fun h(): Long
    abstract fun i(scope: DrawScope)
    abstract fun d(alpha: Float)
    abstract fun e(colorFilter: ColorFilter?)

    override val intrinsicSize: Size
        get() = h().let { Size(Float.fromBits((it ushr 32).toInt()), Float.fromBits(it.toInt())) }

    override fun DrawScope.onDraw() = i(this)

    override fun applyAlpha(alpha: Float): Boolean {
        d(alpha)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        e(colorFilter)
        return true
    }
}
