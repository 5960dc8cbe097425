package X2

import fwd.dp
import androidx.compose.foundation.BorderStroke
import fwd.color

/** X2.c_2: BorderStrokeKt merged by R8 with a project composable (`n`, the order status chip). */
object c_2 {
    /** `BorderStroke(width, color)`; width raw Dp, colour raw or typed. */
    @JvmStatic fun a(width: Number, color: Any): BorderStroke = BorderStroke(dp(width), color(color))

    /** The order status chip (compiled call): AppUtils.OrderStatusChip. */
    @JvmStatic fun n(status: String, composer: androidx.compose.runtime.Composer, changed: Int) =
        fwd.invokeComposable(composer) { app.material.AppUtils.OrderStatusChip(status) }
}
