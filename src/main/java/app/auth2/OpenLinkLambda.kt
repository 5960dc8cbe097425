/*
 * Starts a messenger sign-in session from the trimmed invite code and opens its deep link, falling
 * back to the web link. On success it hands the session token to LoginPollLambda, which runs in
 * the view model's own scope. All progress and errors go through viewModel.state, updated with
 * copy(). After a successful open, loading stays true until that poll ends.
 */
package app.auth2

import X2.j
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class OpenLinkLambda(private val viewModel: AuthViewModel, private val context: Context) :
    suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Clearing error here removes any message left by an earlier attempt before the new
        // request runs.
        state.update { it.copy(loading = true, error = null) }
        val inviteCode = state.value.inviteCode.trim()
        when (val result = viewModel.repository.startTelegramSession(inviteCode)) {
            is SuccessResult -> {
                val session = result.data
                val deepLink = session.deepLink
                val token = session.token
                val webLink = session.webLink
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    // The context is not known to be an Activity, so the new-task flag is needed
                    // for startActivity to be allowed.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Fall back to the web link when the app link cannot be opened
                    if (webLink.isBlank()) {
                        // A blank web link leaves nothing to fall back to, so the flow stops here
                        // with loading off and an error message set.
                        state.update {
                            it.copy(
                                loading = false,
                                error = "\u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0644\u06af\u0631\u0627\u0645 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f \u06cc\u0627 \u0628\u0627\u0632 \u0646\u0634\u062f"
                            )
                        }
                        return
                    }
                    // The deep link failed, so the web link is tried the same way; if it also
                    // throws, the error below ends the flow.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webLink))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e1: Exception) {
                        state.update {
                            it.copy(
                                loading = false,
                                error = "\u0627\u0645\u06a9\u0627\u0646 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u062a\u0644\u06af\u0631\u0627\u0645 \u06cc\u0627 \u0645\u0631\u0648\u0631\u06af\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f"
                            )
                        }
                        return
                    }
                }
                // Cancelling first keeps only one poll alive when the user starts again. Launching
                // in viewModelScope lets the poll outlive the scope that ran this lambda.
                viewModel.pollJob?.cancel()
                viewModel.pollJob = viewModel.viewModelScope.launch(block = LoginPollLambda(viewModel, token))
            }
            is FailureResult -> {
                // No poll is started on failure, so loading is cleared here and the error text
                // comes from j.Y.
                state.update { it.copy(loading = false, error = j.Y(result.error)) }
            }
        }
    }
}

/** The messenger-bot sign-in as StartLaunchers starts it, in the launching coroutine's scope. */
suspend fun CoroutineScope.openLinkLambda(viewModel: AuthViewModel, context: Context) = OpenLinkLambda(viewModel, context).invoke(this)
