package app.billing

/**
 * SubscriptionAction(viewModel, kind): a click of the subscription body (SettingsScreenContent
 * kind 9, the coupon field's clear button). Kind 1 clears the coupon code.
 */
class SubscriptionAction(private val viewModel: SubscriptionViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.setCouponCode("")
}
