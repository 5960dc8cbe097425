package F0

import app.billing.SubscriptionViewModel

/**
 * F0.s_2: the compiler's bound function reference class (R8-merged), built with its receiver only;
 * it calls the receiver's text-change method: `SubscriptionViewModel::setCouponCode`.
 */
class s_2(private val receiver: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) = when (receiver) {
        is SubscriptionViewModel -> receiver.setCouponCode(value as String)
        else -> throw IllegalArgumentException("no text-change reference for ${receiver?.javaClass?.name}")
    }
}
