package app.ui.newsdetail

import app.data.remote.NewsCommentsRequest
import app.data.remote.ResponseMapper3
import app.data.remote.postNewsCommentCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.CommentItem

internal suspend fun NewsDetailViewModel.postComment(comment: String) {
    // A blank comment is refused here and never sent.
    if (comment.isBlank()) {
        _errorState.value = AbstractTypedDecoder.translateErrorMessage("Comment text is required")
        return
    }
    // Clears the previous error; submitting is set false again after either outcome.
    _submittingState.value = true
    _errorState.value = null
    // Posts the text (POST news/{id}/comments), then reads the list again (GET) so the new
    // comment shows in its place.
    val posted = repository.withIo({ postNewsCommentCall(repository, pageId, comment.trim()) }, { Unit })
    val result = if (posted is FailureResult) posted
        else repository.withIo(NewsCommentsRequest(repository, pageId), ResponseMapper3(repository))
    when (result) {
        is FailureResult -> _errorState.value = AbstractTypedDecoder.translateErrorMessage(result.message)
        is SuccessResult -> {
            // The returned list replaces all comments held locally.
            @Suppress("UNCHECKED_CAST")
            _commentsState.value = result.data as List<CommentItem>
            _fetchingState.value = true
        }
    }
    _submittingState.value = false
}
