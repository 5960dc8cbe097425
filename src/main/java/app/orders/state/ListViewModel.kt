/*
 * Loads the first page of watch history into a single state flow as soon as the ViewModel is
 * created. refresh can be called again, and each call clears the error and sets loading before the
 * request.
 */
package app.orders.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.FetchProfileHistoryCall
import app.data.remote.ResponseMapper4
import app.data.remote.UserRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.translateErrorMessage
import com.callaro.app.data.model.HistoryEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ListViewModel(
    private val repository: UserRepository,
) : ViewModel() {
    private val state = MutableStateFlow(ItemsUiState(loading = true))
    val stateFlow: StateFlow<ItemsUiState> = state.asStateFlow()

    init {
        refresh()
    }

    /** Loads page 1 of the watch history (at start, and again from the error's retry, A3.q_2 17). */
    fun refresh() {
        viewModelScope.launch {
            state.update { it.copy(loading = true, error = null) }
            // A failure keeps the previously loaded items and adds a translated error. A success
            // replaces the items and leaves the error null.
            when (val result = repository.withIo(FetchProfileHistoryCall(repository, 1), ResponseMapper4(25))) {
                is FailureResult -> state.update { it.copy(loading = false, error = translateErrorMessage(result.message)) }
                is SuccessResult -> state.update { it.copy(loading = false, items = @Suppress("UNCHECKED_CAST") (result.data as List<HistoryEntry>)) }
            }
        }
    }
}
