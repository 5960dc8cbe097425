/*
 * Fetches one order's detail through the repository's withIo and folds the result into the view
 * model's orders state. A success stores the detail, a failure stores a translated error, and both
 * clear detailLoading. Each write is a compare-and-set retry loop, so concurrent changes to other
 * fields are kept.
 */
package app.orders.state

import app.util.translateErrorMessage
import app.data.remote.FetchOrderDetails
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.order.OrderAction
import com.callaro.app.data.model.OrderDetail
import kotlinx.coroutines.CoroutineScope

/** Loads one order detail using [AnimeRepository.withIo]. */
internal class LoadDetailCoroutine(
    private val viewModel: OrdersViewModel,
    private val orderId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form DispatchAction uses (`launch(block = LoadDetailCoroutine(vm, id))`). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val repo = viewModel.repository
        val state = viewModel.state
        val orderId = orderId
        val s = repo.withIo(
            work = FetchOrderDetails(repo, orderId),
            metaBuilder = OrderAction(orderId, 2),
        )
        if (s is SuccessResult) {
            val o = s.data as OrderDetail
            // Re-reads the state and retries whenever another writer replaced it between the read
            // and the set, for example a list reload that flips loading.
            while (true) {
                val previous = state.value
                val new = previous.copy(selectedDetail = o, detailLoading = false)
                if (state.compareAndSet(expect = previous, update = new)) break
            }
        } else {
            if (s !is FailureResult) throw NoWhenBranchMatchedException()
            val m = s.message
            while (true) {
                val previous = state.value
                // selectedDetail is left as it was, so an earlier detail stays in the state next
                // to the new error.
                val new = previous.copy(detailLoading = false, detailError = translateErrorMessage(m))
                if (state.compareAndSet(expect = previous, update = new)) break
            }
        }
    }
}
