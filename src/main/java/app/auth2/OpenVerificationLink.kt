/*
 * Starts a browser sign-in session with the trimmed invite code and opens the returned auth URL in
 * an outside browser. It then polls the session until the server reports it verified or three
 * minutes pass. loading stays true from the start until the poll ends. The poll runs in the view
 * model's scope, so it keeps going after the suspending caller returns.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.data.remote.browserSessionStart
import app.data.remote.pollBrowserSession
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

class OpenVerificationLink(private val viewModel: AuthViewModel, private val context: Context) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(loading = true, error = null) }
        // The invite code is read from the live state, not from a snapshot.
        when (val result = withContext(Dispatchers.IO) { browserSessionStart(viewModel.repository, viewModel._uiState.value.inviteCode.trim()) }) {
            is SuccessResult -> {
                val authUrl = result.data.authUrl
                val sessionKey = result.data.sessionKey
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(authUrl))
                    // Needed because context may not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // If no activity can open the URL, loading is cleared and no poll starts.
                    viewModel._uiState.update { it.copy(loading = false, error = "باز کردن مرورگر ممکن نشد؛ لطفاً مرورگر دستگاه را بررسی کنید") }
                    return
                }
                // Cancels any earlier poll so two loops never race to set success.
                viewModel.pollJob?.cancel()
                viewModel.pollJob = viewModel.viewModelScope.launch {
                    var verified = false
                    val startedAt = System.currentTimeMillis()
                    // 180 000 ms is three minutes. With a 1.8 s wait per round, that allows at
                    // most about 100 polls.
                    while (isActive && System.currentTimeMillis() - startedAt < 180_000) {
                        // The wait comes first, so the first poll runs 1.8 s after the browser
                        // opens.
                        delay(1_800)
                        val poll = withContext(Dispatchers.IO) { pollBrowserSession(viewModel.repository, sessionKey) }
                        // A failed poll or a false result just keeps the loop going, and only a
                        // true SuccessResult ends it early.
                        if (poll is SuccessResult && poll.data) { verified = true; break }
                    }
                    if (verified) {
                        viewModel.repository.fetchMe()
                        viewModel._uiState.update { it.copy(loading = false, success = true) }
                    } else {
                        // On timeout, loading is cleared and no error is set.
                        viewModel._uiState.update { it.copy(loading = false) }
                    }
                }
            }
            is FailureResult -> viewModel._uiState.update { it.copy(loading = false, error = result.message.translateErrorMessage()) }
        }
    }
}

/** The browser sign-in as StartLaunchers starts it. */
suspend fun openVerificationLink(viewModel: AuthViewModel, context: Context) = OpenVerificationLink(viewModel, context).invoke()
