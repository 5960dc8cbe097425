package app.billing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import fwd.invokeComposable

/** The subscription body's fixed composable slots: `clearIcon`, the coupon field's clear button icon. */
object SubscriptionSingletons {
    @JvmField
    val clearIcon = b0.a_2(-1537282410, { composer: Composer, _: Int -> invokeComposable(composer) { Icon(Icons.Rounded.Close, "پاک کردن کد") } }, false)
}
