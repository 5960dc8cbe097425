package o0

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import fwd.color
import fwd.isDefault

/**
 * o0.d_2: DrawScope's default implementations; C = `drawRect(color, topLeft, size, alpha, style,
 * colorFilter, blendMode)` with its mask (the app passes 86: topLeft, size, style and blendMode
 * defaulted; R8 dropped the last two arguments).
 */
object d_2 {
    @JvmStatic fun C(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, colorFilter: ColorFilter?, mask: Int) {
        require(mask.isDefault(1) && mask.isDefault(2) && mask.isDefault(4) && mask.isDefault(6)) { "drawRect: only colour, alpha and colour filter are given here" }
        scope.drawRect(
            color = color(color),
            alpha = if (mask.isDefault(3)) 1f else alpha,
            style = Fill,
            colorFilter = if (mask.isDefault(5)) null else colorFilter,
        )
    }
}
