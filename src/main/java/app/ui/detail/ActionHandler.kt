/*
 * Dispatches a one-argument action on the detail view model, and kind picks the action: 0 deletes
 * a comment, 1 sets a watch status, and any other kind selects an episode. Kinds 0 and 1 check
 * login first, then launch their work in viewModelScope, so invoke returns before that work
 * finishes.
 */
package app.ui.detail

import androidx.lifecycle.viewModelScope
import com.callaro.app.data.model.AnimeDetail
import kotlinx.coroutines.launch

private class ActionHandler(
    private val viewModel: AnimeDetailViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must match the kind's type (Int for kind 0, String for the others), or the cast
        // throws.
        when (kind) {
            0 -> {
                val commentId = p1 as Int
                if (!viewModel.repository.auth.isLoggedIn()) {
                    viewModel.messages.show("ابتدا وارد حساب شوید")
                    return
                }
                viewModel.viewModelScope.launch { DeleteCommentContinuation(viewModel, commentId) }
            }
            1 -> {
                val status = p1 as String
                if (!viewModel.repository.auth.isLoggedIn()) {
                    viewModel.messages.show("برای افزودن به واچ\u200cلیست ابتدا وارد حساب شوید")
                    return
                }
                // If no detail is loaded, the status change is dropped without a message.
                val detail: AnimeDetail = viewModel.detailState.value.detail ?: return
                viewModel.viewModelScope.launch { UpdateWatchStatusJob(status, viewModel, detail) }
            }
            else -> {
                val number = p1 as String
                viewModel.selectEpisode(number)
            }
        }
    }
}
