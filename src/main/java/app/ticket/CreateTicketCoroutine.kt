/*
 * Submits a new support ticket built from the given fields and writes the outcome into the list
 * view model's state. On success it clears creating, sets createSuccess and reloads the list; on
 * failure it clears creating and stores the translated error.
 */
package app.ticket

import app.data.remote.CreateSupportTicket
import app.data.remote.ResponseMapper4
import app.genre.util.SuccessResult
import app.genre.util.FailureResult
import app.material.translateErrorMessage
import kotlinx.coroutines.flow.update

class CreateTicketCoroutine(
    private val viewModel: TicketListViewModel,
    private val title: String,
    private val message: String,
    private val category: String,
    private val priority: String,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.repository.withIo(CreateSupportTicket(viewModel.repository, title, message, category, priority, null), ResponseMapper4(2))) {
            is SuccessResult -> {
                viewModel._state.update { it.copy(creating = false, createSuccess = true) }
                // The reload's own state update copies the current state, so createSuccess stays
                // true while the list loads.
                viewModel.loadTickets()
            }
            is FailureResult -> {
                viewModel._state.update { it.copy(creating = false, createError = translateErrorMessage(result.message)) }
            }
        }
    }
}
