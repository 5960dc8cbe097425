/*
 * Sends a repository call keyed by a comment id. On success, it drops that comment from the detail
 * view model's comment list.
 */
package app.ui.newsdetail

import app.data.remote.FetchComments
import app.data.remote.ResponseMapper4
import app.genre.util.FailureResult
import app.genre.util.SuccessResult

internal suspend fun NewsDetailViewModel.deleteComment(commentId: Int) {
    // A failure leaves the list untouched and shows no error.
    when (repository.withIo(FetchComments(repository, commentId), ResponseMapper4())) {
        is FailureResult -> Unit
        is SuccessResult -> _commentsState.value = _commentsState.value.filterNot { it.id == commentId }
    }
}
