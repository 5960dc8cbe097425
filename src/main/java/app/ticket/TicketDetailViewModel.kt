/*
 * Loads one ticket's detail by the id in saved state and exposes the state as a read-only flow,
 * while the helper coroutines write the public mutable flow directly. Loading starts at
 * construction. Reply and close each set their busy flag synchronously, then launch a helper that
 * clears it and reloads the ticket, on success for a reply and always for a close.
 */
package app.ticket

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.LoadTicketDetailFetcher
import app.data.remote.ResponseMapper2
import app.genre.util.SuccessResult
import app.genre.util.FailureResult
import app.data.remote.UserRepository
import app.material.translateErrorMessage
import com.callaro.app.data.model.TicketDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TicketDetailViewModel(
    val repository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val _state = MutableStateFlow(TicketDetailState(true, null, null, false, null, false))
    /**
     * A missing id falls back to 0, which loadTicket rejects as invalid.
     */
    val ticketId = savedStateHandle.get<Int>("id") ?: 0
    val state = _state.asStateFlow()

    init {
        loadTicket()
    }

    fun loadTicket() {
        // Ids of zero or below never reach the repository: the error is set without a launch and
        // loading ends.
        if (ticketId <= 0) {
            _state.update { it.copy(loading = false, error = "شناسه تیکت نامعتبر است.") }
            return
        }
        // Only error is cleared; detail is kept, so a reload leaves the previous detail visible
        // until the result arrives.
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            when (val result = repository.withIo(LoadTicketDetailFetcher(repository, ticketId, null), ResponseMapper2(ticketId, 3))) {
                is SuccessResult -> _state.update {
                    it.copy(
                        loading = false,
                        detail = result.data as TicketDetail,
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

    fun reply(text: String, onSuccess: () -> Unit) {
        _state.update { it.copy(replying = true, replyError = null) }
        viewModelScope.launch { ReplyTicketCoroutine(this@TicketDetailViewModel, text, onSuccess)() }
    }

    fun closeTicket() {
        _state.update { it.copy(closing = true) }
        viewModelScope.launch { ClearTicketStateCoroutine(this@TicketDetailViewModel)() }
    }

    /** Sends [text] as a reply; the caller clears its own input. */
    fun sendReply(text: String) = reply(text) {}
}
