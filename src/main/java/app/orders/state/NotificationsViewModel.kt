/*
 * Holds the notification list and the unread count as public flows and fetches both when
 * constructed. The mutable flows are public so MarkReadCoroutine and MarkAllReadCoroutine can
 * update them after their server calls. Single taps and "mark all" go through DispatchAction and
 * ViewModelAction, which receive this ViewModel.
 */
package app.orders.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.FetchNotificationList
import app.data.remote.FetchNotifications
import app.data.remote.InlineLambda
import app.data.remote.ResponseMapper4
import app.data.remote.UserRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.net.http2.DispatchAction
import app.util.translateErrorMessage
import com.callaro.app.data.model.ServerNotification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class NotificationsViewModel(val repository: UserRepository) : ViewModel() {
    val state = MutableStateFlow(NotificationUiState(loading = true))
    val stateFlow: StateFlow<NotificationUiState> = state.asStateFlow()
    val unreadCount = MutableStateFlow(0)
    val unreadCountFlow: StateFlow<Int> = unreadCount.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // This runs before launch, so the loading flag and cleared error take effect at once,
        // before the coroutine starts.
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            // Unlike ListViewModel, each result replaces the whole state, so a failed reload drops
            // items that were loaded before.
            when (val result = repository.withIo(FetchNotifications(repository), ResponseMapper4(13))) {
                is FailureResult -> state.value = NotificationUiState(loading = false, error = translateErrorMessage(result.message))
                is SuccessResult -> state.value = NotificationUiState(loading = false, items = @Suppress("UNCHECKED_CAST") (result.data as List<ServerNotification>))
            }
            // The unread count is fetched after the list in the same coroutine. If this fetch
            // fails, the previous count stays.
            val count = repository.withIo(FetchNotificationList(repository), InlineLambda(0))
            if (count is SuccessResult) {
                unreadCount.value = count.data as Int
            }
        }
    }

    /** A tap on an unread notification marks it read (DispatchAction 13); a read one sends nothing. */
    fun markRead(notification: ServerNotification) {
        DispatchAction(notification, 13, this).invoke()
    }

    /** "Mark all read" (ViewModelAction 1). */
    fun markAllRead() {
        ViewModelAction(this, 1).invoke()
    }
}
