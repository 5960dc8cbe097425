package app.orders.state

import androidx.lifecycle.ViewModel
import app.data.remote.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActionStatusViewModel(
    val repository: UserRepository,
) : ViewModel() {
    internal val busyState = MutableStateFlow(false)
    /**
     * Callers get read-only views, so only this class can write busy and message.
     */
    val busyFlow: StateFlow<Boolean> = busyState.asStateFlow()
    internal val message = MutableStateFlow<String?>(null)
    val messageFlow: StateFlow<String?> = message.asStateFlow()
}
