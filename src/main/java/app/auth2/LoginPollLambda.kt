/*
 * Polls the repository for a messenger session tied to token until it reports true, then completes
 * the login and marks success; cancellation or timeout only clears loading.
 */
package app.auth2

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

public class LoginPollLambda(private val viewModel: AuthViewModel, private val token: String) :
    suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        val repository = viewModel.repository
        val startedAt = System.currentTimeMillis()
        while (true) {
            // Stop polling once the scope is cancelled or after four minutes
            if (!scope.isActive || System.currentTimeMillis() - startedAt >= 240000L) {
                state.update { it.copy(loading = false) }
                return
            }
            // Each round waits 1.8 s before asking, so about 134 rounds fit in the 240000 ms
            // window; a FailureResult is ignored and the next round runs.
            delay(1800L)
            when (val result = repository.checkTelegramSession(token)) {
                is SuccessResult -> if (result.data) break
                is FailureResult -> Unit
            }
        }
        repository.completeTelegramLogin()
        state.update { it.copy(loading = false, success = true) }
    }
}
