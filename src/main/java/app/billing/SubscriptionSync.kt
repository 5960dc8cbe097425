/*
 * Syncing is a full reload of plans and subscription via loadSubscriptionState.
 */
package app.billing

suspend fun SubscriptionViewModel.syncSubscription() {
    loadSubscriptionState()
}
