package app.common

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.flow.FlowCollector

/** Shows each message a view model emits in the screen's snackbar host. */
class SnackbarEventCollector(private val hostState: SnackbarHostState, kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        hostState.showSnackbar(value)
    }
}
