package app.messages

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine of rememberShowMessage's lambda (app/images/ComponentsKt.kt) as PlayerCallback
 * case 6 launches it: shows [message] in [hostState]; (host, message, continuation).
 */
class ShowMessageTask(
    private val hostState: SnackbarHostState,
    private val message: String,
    @Suppress("unused") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        hostState.showSnackbar(message)
    }
}
