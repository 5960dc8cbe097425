/*
 * A three-argument callback that does one of two things. It either publishes download progress
 * into a Compose state or submits a trimmed comment through the detail view model. The submission
 * is throttled and allowed only for a logged-in user.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui.detail.AnimeDetailViewModel
import app.download.DownloadProgress
import kotlinx.coroutines.launch

class ValueChangeCallback(private val target: Any?, private val branch: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (branch) {
            // The three arguments must arrive as a Float and two Longs in that order, matching the
            // `DownloadProgress` constructor.
            0 -> (target as MutableState<DownloadProgress?>).value = DownloadProgress(p1 as Float, p2 as Long, p3 as Long)
            else -> {
                val content = p1 as String
                val rating = p2 as Int
                val isSpoiler = p3 as Boolean
                val viewModel = target as AnimeDetailViewModel
                val now = System.currentTimeMillis()
                // Ignore repeated submissions within 1.5 seconds
                if (now - viewModel.lastUpdatedMillis >= 1500L) {
                    if (!viewModel.repository.auth.isLoggedIn()) {
                        viewModel.messages.tryEmit("برای ثبت نظر ابتدا وارد حساب شوید")
                    } else {
                        // Surrounding whitespace is removed, so "  nice  " is posted as "nice" and
                        // an all-space entry counts as empty.
                        val trimmed = content.trim()
                        // Empty text is dropped silently, and so is any submission while
                        // `loginState.value` is true.
                        if (trimmed.isNotEmpty() && !viewModel.loginState.value) {
                            // The timestamp is recorded only when a post is actually launched. A
                            // rejected attempt therefore does not start a new 1.5 second window.
                            viewModel.lastUpdatedMillis = now
                            viewModel.viewModelScope.launch { viewModel.postComment(trimmed, rating, isSpoiler) }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
