/*
 * Exposes a busy flag and an optional message as read-only flows, and starts sends in the
 * ViewModel's scope. The mutable flows are internal, so code in the same module can write them.
 */
package app.orders.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.detail.ResetFieldsAction
import kotlinx.coroutines.launch
import app.data.remote.UserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ActionStatusViewModel(
    val repository: UserRepository,
) : ViewModel() {
    internal val busyState = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busyState.asStateFlow()
    internal val message = MutableStateFlow<String?>(null)
    val messageFlow: StateFlow<String?> = message.asStateFlow()

    /** Sends already validated fields (the feedback form keeps and clears its own fields). */
    fun submit(name: String, email: String, text: String) {
        // Each call launches its own job, so repeated submits can overlap. The ResetFieldsAction
        // here gets fresh empty states, not the form's fields.
        viewModelScope.launch { SendMessageJob(this@ActionStatusViewModel, name, email, text, ResetFieldsAction(mutableStateOf(""), mutableStateOf(""), 2))() }
    }
}
