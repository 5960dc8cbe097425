package x3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** x3.c_2: the subscription body's fixed composable slots; `a` is the coupon field's placeholder. */
object c_2 {
    @JvmField
    val a = b0.a_2(-1204766183, { composer: Composer, _: Int -> invokeComposable(composer) { Text("کد تخفیف") } }, false)
}
