/*
 * Loads a news item's detail into the detail view model's state. It then fills the related list
 * from the response, or from a separate fetch when that list is empty. LoadDetailJob wraps the
 * same call as a suspend lambda for launch.
 */
package app.ui.newsdetail

import androidx.lifecycle.viewModelScope
import app.data.remote.NewsLoader
import app.data.remote.ResponseMapper
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import com.callaro.app.data.model.NewsDetail
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NewsDetailViewModel.loadDetail() {
    // The previous detail is kept while loading, so content stays visible during a reload.
    _detailState.value = NewsDetailState(loading = true, detail = _detailState.value.detail)
    when (val result = repository.withIo(NewsLoader(repository, pageId), { ResponseMapper(pageId, repository).invoke(it) as NewsDetail })) {
        is FailureResult -> {
            // On failure the old detail is dropped, and the new state holds only the translated
            // error.
            _detailState.value = NewsDetailState(
                loading = false,
                error = AbstractTypedDecoder.translateErrorMessage(result.message)
            )
        }

        is SuccessResult -> {
            _detailState.value = NewsDetailState(loading = false, detail = result.data)
            if (result.data.related.isNotEmpty()) {
                _relatedState.value = result.data.related
            } else {
                // This is launched rather than awaited, so loadDetail returns before the related
                // items arrive.
                viewModelScope.launch { loadRelatedNews() }
            }
        }
    }
}

/** [loadDetail] as a launch block; Java callers pass a trailing continuation (unused). */
class LoadDetailJob(private val viewModel: NewsDetailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadDetail()
}
