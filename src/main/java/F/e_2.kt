/*
 * Builds rounded shapes from plain numbers read as dp, and exposes the circle shape.
 */
package F

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** F.e_2: RoundedCornerShapeKt; a(size) = RoundedCornerShape(size) (raw Dp), a = CircleShape. */
object e_2 {
    /**
     * The float is wrapped as dp, so 8f gives 8.dp corners on all four sides.
     */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    /**
     * The Int converts first, so 12 becomes 12f and then 12.dp.
     */
    @JvmStatic fun a(size: Int): RoundedCornerShape = RoundedCornerShape(Dp(size.toFloat()))
    /**
     * CircleShape rounds each corner by 50 percent, so it fits this type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape
}
