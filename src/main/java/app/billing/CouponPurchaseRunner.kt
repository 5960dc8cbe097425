/*
 * Cancels the subscription as a coroutine body. It raises the view model's canceling flag, then
 * runs CancelSubscription through the repository. It posts a toast event with the outcome, reloads
 * subscription state only on success, and then lowers the flag again.
 */
package app.billing

import app.data.remote.CancelSubscription
import app.data.remote.ResponseMapper4
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import kotlinx.coroutines.CoroutineScope

/**
 * Cancel subscription coroutine body.
 */
class CouponPurchaseRunner(val viewModel: SubscriptionViewModel) : suspend (CoroutineScope) -> Unit {
    /** The compiled launch form, as UiAction builds it (the continuation is unused). */
    constructor(viewModel: SubscriptionViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Set canceling = true
        while (true) {
            val old = viewModel.state.value
            // The compare-and-set retries if another writer changed the state between the read and
            // the swap, so their edits to other fields are kept.
            if (viewModel.state.compareAndSet(old, old.copy(canceling = true))) break
        }
        val events = viewModel.events
        // A result that is neither SuccessResult nor FailureResult emits no toast and skips the
        // reload.
        val result = viewModel.repository.withIo(CancelSubscription(viewModel.repository, null), ResponseMapper4(20)) as ApiResult
        if (result is SuccessResult) {
            events.tryEmit("toast:اشتراک لغو شد")
            // Re-load subscription state
            SubscriptionViewModel.loadSubscriptionState(viewModel)
        } else if (result is FailureResult) {
            // The failure message goes through translateErrorMessage before it is shown.
            events.tryEmit("toast:" + AbstractTypedDecoder.translateErrorMessage(result.message))
        }
        // Set canceling = false
        while (true) {
            val old = viewModel.state.value
            if (viewModel.state.compareAndSet(old, old.copy(canceling = false))) break
        }
    }
}
