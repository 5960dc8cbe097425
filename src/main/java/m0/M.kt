package m0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** m0.M: ColorKt + RectangleShapeKt merged by R8; colours are handed out raw (packed Long). */
object M {
    /** `Color(argb: Long)`. */
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /** `Color(argb: Int)`. */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmField val a: Shape = RectangleShape
}
