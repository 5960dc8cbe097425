/*
 * Suspends while collecting the view model's event flow and passes each event to a
 * PlayerActionCollector built from this scope, callback and context.
 */
package app.billing

import android.content.Context
import app.download2.PlayerActionCollector
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionFlowCollector(
    private val scope: CoroutineScope,
    private val viewModel: SubscriptionViewModel,
    private val onEvent: (Any) -> Unit,
    private val context: Context
) {
    suspend fun run() {
        // Hands each of the view model's events to the collector
        val collector = PlayerActionCollector(scope, onEvent, context)
        // run returns only when the flow completes or the calling coroutine is canceled.
        viewModel.eventFlow.collect(collector)
    }
}
