/*
 * Loads the ticket list into a state flow and creates new tickets, starting a load at
 * construction. loadTickets marks loading and launches its fetch in viewModelScope. createTicket
 * instead suspends in the caller's coroutine and triggers another load on success.
 */
package app.ticket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ResponseMapper4
import app.genre.util.SuccessResult
import app.genre.util.FailureResult
import app.data.remote.TicketListFetcher
import app.data.remote.UserRepository
import app.material.translateErrorMessage
import com.callaro.app.data.model.TicketItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TicketListViewModel(val repository: UserRepository) : ViewModel() {
    val _state = MutableStateFlow(TicketListState(true, emptyList(), null, false, null, false))
    val state = _state.asStateFlow()

    init {
        loadTickets()
    }

    /**
     * The success data is cast unchecked to List<TicketItem>, which is why this warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadTickets() {
        // Error is cleared but the current tickets stay, so a reload shows the old list until the
        // result replaces it whole. The creation fields are left as they were.
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            when (val result = repository.withIo(TicketListFetcher(1, 20, null, repository), ResponseMapper4(10))) {
                is SuccessResult -> _state.update {
                    it.copy(
                        loading = false,
                        tickets = result.data as List<TicketItem>,
                    )
                }
                is FailureResult -> _state.update {
                    it.copy(
                        loading = false,
                        error = translateErrorMessage(result.message),
                    )
                }
            }
        }
    }

    /** Posts a new ticket (subject, message, section, priority) and reloads the list on success. */
    suspend fun createTicket(title: String, message: String, department: String, priority: String) =
        CreateTicketCoroutine(this, title, message, department, priority)()
}
