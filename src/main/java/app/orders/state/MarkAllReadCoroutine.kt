package app.orders.state

import app.data.remote.NotificationsMarkAllReadSender
import app.data.remote.ResponseMapper4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class MarkAllReadCoroutine(private val viewModel: NotificationsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The launch form ViewModelAction 1 uses. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The local state is marked read whatever the server answers.
        viewModel.repository.withIo(NotificationsMarkAllReadSender(viewModel.repository), ResponseMapper4(4))
        // The UI changes only after the server call returns.
        viewModel.state.update { current ->
            current.copy(items = current.items.map { it.copy(isRead = true) })
        }
        // Set to zero directly rather than fetched again.
        viewModel.unreadCount.value = 0
    }
}
