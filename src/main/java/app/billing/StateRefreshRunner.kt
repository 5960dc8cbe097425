/*
 * Reloads the view model's subscription state when run as a coroutine body.
 */
package app.billing

internal class StateRefreshRunner(val viewModel: SubscriptionViewModel) {
    suspend fun run() {
        SubscriptionViewModel.loadSubscriptionState(viewModel)
    }
}
