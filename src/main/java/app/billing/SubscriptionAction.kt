package app.billing

/** The coupon field's clear button (SettingsScreenContent 9): kind 1 empties the coupon code. */
class SubscriptionAction(val viewModel: SubscriptionViewModel, @Suppress("unused") val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.setCouponCode("")
        return Unit
    }
}
