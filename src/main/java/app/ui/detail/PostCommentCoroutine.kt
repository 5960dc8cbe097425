/*
 * Suspend function object that posts a comment or reply and merges the result into the detail
 * state. loginState is held true for the whole request and cleared on both exits. A returned
 * comment is prepended locally; otherwise the full list is fetched again.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PostCommentCoroutine(
    private val viewModel: AnimeDetailViewModel,
    private val content: String,
    private val parentId: Int,
    private val spoiler: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginState.value = true
        // Sessions without premium send no class value.
        val premiumClass = if (viewModel.userSession.value.isPremium) "aurora" else null
        val result = viewModel.repository.postAnimeComment(
            viewModel.animeId,
            content,
            parentId,
            spoiler,
            premiumClass,
        )
        if (result is FailureResult) {
            viewModel.messages.tryEmit(translateErrorMessage(result.message))
            viewModel.loginState.value = false
            return
        }

        val postedComment = (result as SuccessResult).data
        if (postedComment != null) {
            // The detail is only changed when one is loaded; for example a count of 4 becomes 5
            // with the new comment first.
            viewModel.uiState.update { current ->
                current.detail?.let {
                    current.copy(detail = it.copy(comments = listOf(postedComment) + it.comments, commentCount = it.commentCount + 1))
                } ?: current
            }
        } else {
            // No comment came back, so reload the whole list instead.
            viewModel.repository.fetchComments(viewModel.animeId).dataOrNull()?.let { comments ->
                viewModel.uiState.update { current -> current.detail?.let { current.copy(detail = it.copy(comments = comments, commentCount = comments.size)) } ?: current }
            }
        }

        viewModel.messages.tryEmit("نظر ثبت شد")
        viewModel.loginState.value = false
    }
}
