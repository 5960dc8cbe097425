/*
 * Deletes one comment through the repository and reports the outcome as a message. On success, the
 * comment is also dropped from the cached detail state and the comment count is lowered.
 */
package app.ui.detail

import app.data.remote.FetchComments
import app.data.remote.ResponseMapper4
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import kotlinx.coroutines.flow.update

public suspend fun AnimeDetailViewModel.deleteComment(commentId: Int) {
    when (val r = repository.withIo(FetchComments(repository = repository, entryId = commentId), ResponseMapper4(15))) {
        is SuccessResult -> {
            _detailState.update { state ->
                val detail = state.detail ?: return@update state
                val remaining = detail.comments.filter { it.id != commentId }
                state.copy(
                    detail = detail.copy(
                        comments = remaining,
                        commentCount = (detail.commentCount - 1).coerceAtLeast(0),
                    )
                )
            }
            messages.post("کامنت حذف شد")
        }
        is FailureResult -> messages.post(AbstractTypedDecoder.translateErrorMessage(r.message))
    }
}
