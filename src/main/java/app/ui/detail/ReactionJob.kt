/*
 * Sends a reaction through the repository's IO helper, then either swaps the returned comment into
 * the shown detail or emits a translated error to messages.
 */
package app.ui.detail

import app.data.remote.commentReactionPost
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.asObject
import app.material.translateErrorMessage
import app.network.ApiResponse
import kotlinx.coroutines.flow.update

/** Toggles the user's [reaction] on a comment and puts the server's counts on the shown comment. */
suspend fun ReactionJob(viewModel: AnimeDetailViewModel, commentId: Int, reaction: String) {
    val repository = viewModel.repository
    // The second lambda reads the "comment" object out of the response data and parses it.
    val result = repository.withIo({ commentReactionPost(repository, commentId, reaction) as ApiResponse }, {
        repository.parseComment(asObject(it.data)?.get("comment"))
    })
    // A success with null data leaves the state untouched.
    when (result) {
        is SuccessResult -> result.data?.let { updated ->
            viewModel.uiState.update { state ->
                val detail = state.detail ?: return@update state
                // Only the comment with a matching id is replaced. If none matches the list stays
                // as it was, and a null detail keeps the state unchanged.
                state.copy(detail = detail.copy(comments = detail.comments.map { if (it.id == updated.id) updated else it }))
            }
        }
        is FailureResult -> viewModel.messages.tryEmit(translateErrorMessage(result.message))
    }
}
