package app.ui.newsdetail

import androidx.lifecycle.viewModelScope
import app.data.remote.NewsLoader
import app.data.remote.ResponseMapper
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import kotlinx.coroutines.launch

internal suspend fun NewsDetailViewModel.loadDetail() {
    // Keeps the detail already shown while reloading.
    _detailState.value = NewsDetailState(loading = true, detail = _detailState.value.detail)
    when (val result = repository.withIo(NewsLoader(repository, pageId), ResponseMapper(pageId, repository))) {
        is FailureResult -> {
            // A fresh state drops the old detail on failure.
            _detailState.value = NewsDetailState(
                loading = false,
                error = AbstractTypedDecoder.translateErrorMessage(result.message)
            )
        }

        is SuccessResult -> {
            _detailState.value = NewsDetailState(loading = false, detail = result.data)
            // Related news embedded in the detail is used directly; otherwise it is fetched in a
            // separate coroutine, so this returns without waiting.
            if (result.data.related.isNotEmpty()) {
                _relatedState.value = result.data.related
            } else {
                viewModelScope.launch { loadRelatedNews() }
            }
        }
    }
}
