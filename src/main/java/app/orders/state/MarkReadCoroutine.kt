package app.orders.state

import app.player.ApiMapper
import app.data.remote.NotificationReadMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class MarkReadCoroutine(private val viewModel: NotificationsViewModel, private val id: String) : suspend (CoroutineScope) -> Unit {
    /** The launch form DispatchAction 13 uses (`launch(block = MarkReadCoroutine(vm, id))`). */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The local state is marked read whatever the server answers.
        viewModel.repository.withIo(NotificationReadMarker(viewModel.repository, id), ApiMapper(28))
        // Only items with a matching id change; an unknown id leaves the list as it was.
        viewModel.state.update { current ->
            current.copy(items = current.items.map { if (it.id == id) it.copy(isRead = true) else it })
        }
        // Decrements even for an unknown or already-read id, clamped so it never goes below zero.
        viewModel.unreadCount.update { (it - 1).coerceAtLeast(0) }
    }
}
