/*
 * Holds the orders screen state and fills it from the repository. loadOrders marks the list as
 * loading, launches a fetch in viewModelScope and writes back either the item list or a translated
 * error. uiState exposes the same holder read-only, and clearOrderDetail resets only the detail
 * fields.
 */
package app.orders.state

import app.util.translateErrorMessage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.data.remote.FetchSubscriptionOrders
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.player.ApiMapper
import flow.FilterStateHolder
import flow.ReadOnlyStateView
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Orders ViewModel; loads the order list when created. */
class OrdersViewModel(val repository: AnimeRepository) : ViewModel() {
    /**
     * Starts with loading true and everything else empty, matching the fetch that init starts
     * right away.
     */
    val state = FilterStateHolder(
        OrdersScreenState(
            true,
            emptyList(),
            null,
            null,
            false,
            null,
        ),
    )
    val uiState: StateFlow<OrdersScreenState> = state.asStateFlow()

    /**
     * Runs after the state initialiser above, which loadOrders depends on. Placing init before it
     * would make loadOrders read a holder that has not been initialised yet.
     */
    init {
        loadOrders()
    }

    fun loadOrders() {
        while (true) {
            val previous = state.value
            // Clears the old error but keeps the old items, so a reload shows the previous list
            // until the new one arrives.
            val new = previous.copy(loading = true, error = null)
            if (state.compareAndSet(expect = previous, update = new)) break
        }
        viewModelScope.launch {
            val s = repository.withIo(
                work = FetchSubscriptionOrders(repository),
                metaBuilder = ApiMapper(23),
            )
            if (s is SuccessResult) {
                val items = s.data as List<Any>
                // Compare-and-set loop that retries if another writer, such as the detail loader,
                // changed the state after it was read.
                while (true) {
                    val previous = state.value
                    val new = previous.copy(loading = false, items = items)
                    if (state.compareAndSet(expect = previous, update = new)) break
                }
            } else {
                if (s !is FailureResult) throw NoWhenBranchMatchedException()
                val msg = s.message
                while (true) {
                    val previous = state.value
                    val new = previous.copy(loading = false, error = translateErrorMessage(msg))
                    if (state.compareAndSet(expect = previous, update = new)) break
                }
            }
        }
    }

    /** Closes the order detail: the detail, its error and its spinner are cleared. */
    fun clearOrderDetail() {
        state.update { it.copy(selectedDetail = null, detailLoading = false, detailError = null) }
    }
}
