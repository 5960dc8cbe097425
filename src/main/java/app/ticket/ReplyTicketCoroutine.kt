/*
 * Sends a reply to the detail view model's ticket and writes the result into its state. It can run
 * as a launch block taking a CoroutineScope or be called directly, and both take the same path.
 */
package app.ticket

import app.data.remote.ReplyToTicket
import app.genre.util.SuccessResult
import app.genre.util.FailureResult
import app.material.translateErrorMessage
import app.data.remote.ResponseMapper4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReplyTicketCoroutine(private val viewModel: TicketDetailViewModel, private val text: String, private val onSuccess: Function0<Unit>) : suspend (CoroutineScope) -> Unit {
    /** As a launch block (UiActionTask's ticket reply: `launch(block = ReplyTicketCoroutine(...))`). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (val result = viewModel.repository.withIo(ReplyToTicket(viewModel.ticketId, null, viewModel.repository, text), ResponseMapper4(20))) {
            is SuccessResult -> {
                viewModel._state.update { it.copy(replying = false) }
                viewModel.loadTicket()
                // The callback runs only on success, after replying is cleared. Because loadTicket
                // only launches its fetch, the new detail may still be pending when the callback
                // runs.
                onSuccess.invoke()
            }
            is FailureResult -> {
                viewModel._state.update { it.copy(replying = false, replyError = translateErrorMessage(result.message)) }
            }
        }
    }
}
