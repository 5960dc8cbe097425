package app.session

import app.data.remote.TokenVerifyCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of UiActionTask case 15: checks [token] with the server (TokenVerifyCoroutine), which
 * stores it and fetches the account when it is accepted.
 */
class RefreshJob(private val viewModel: SessionViewModel, private val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TokenVerifyCoroutine(token, viewModel.repository, "").verify()
    }
}
