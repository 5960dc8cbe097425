/*
 * Reloads the list from page 1 for a category. Items are cleared first, so the screen shows an
 * empty list while loading. RefreshNewsJob wraps this for launch.
 */
package app.ui.newsdetail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import app.ui.newsdetail.NewsViewModel.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NewsViewModel.refreshNews(category: String?) {
    // Setting loading = true also makes loadMore return early until this call finishes.
    _listState.value = _listState.value.copy(loading = true, items = emptyList(), page = 1)
    // Success builds a fresh UiState, so any earlier error and loadingMore flag are reset. Failure
    // keeps them and changes only loading and error.
    when (val result = repository.fetchPage(1, category = category)) {
        is SuccessResult -> _listState.value = UiState(
            loading = false,
            items = result.data.items.distinctBy { it.id },
            page = result.data.page,
            hasNext = result.data.hasNext
        )

        is FailureResult -> _listState.value = _listState.value.copy(
            loading = false,
            error = AbstractTypedDecoder.translateErrorMessage(result.message)
        )
    }
}

/** [refreshNews] as a launch block; Java callers pass a trailing continuation (unused). */
class RefreshNewsJob(
    private val viewModel: NewsViewModel,
    private val category: String?,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshNews(category)
}
