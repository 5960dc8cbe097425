/*
 * Runs the repository's CloseTicket request for the view model's ticket and ignores its outcome,
 * then always clears closing and reloads the detail.
 */
package app.ticket

import app.data.remote.CloseTicket
import app.data.remote.ResponseMapper4
import kotlinx.coroutines.flow.update

class ClearTicketStateCoroutine(private val viewModel: TicketDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.withIo(CloseTicket(viewModel.repository, viewModel.ticketId, null), ResponseMapper4(5))
        viewModel._state.update { it.copy(closing = false) }
        viewModel.loadTicket()
    }
}
