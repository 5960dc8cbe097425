package app.ui.newsdetail

import app.data.remote.NewsCommentsRequest
import app.data.remote.ResponseMapper3
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder

internal suspend fun NewsDetailViewModel.postComment() {
    // Clears the previous error; submitting is set false again after either outcome.
    _submittingState.value = true
    _errorState.value = null
    when (val result = repository.withIo(NewsCommentsRequest(repository, pageId), ResponseMapper3(repository))) {
        is FailureResult -> _errorState.value = AbstractTypedDecoder.translateErrorMessage(result.message)
        is SuccessResult -> {
            // The returned list replaces all comments held locally.
            _commentsState.value = result.data
            _fetchingState.value = true
        }
    }
    _submittingState.value = false
}
