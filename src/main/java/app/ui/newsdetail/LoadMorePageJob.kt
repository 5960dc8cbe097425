/*
 * Appends the next page of news to the list view model's state. NewsViewModel.loadMore filters out
 * needless calls before launching this, and LoadMorePageJob wraps it for launch.
 */
package app.ui.newsdetail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.ui.newsdetail.NewsViewModel.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun NewsViewModel.loadMorePage(
    currentState: UiState,
    category: String?
) {
    _listState.value = currentState.copy(loadingMore = true)
    // Requests currentState.page + 1, for example page 3 after page 2 has loaded.
    when (val result = repository.fetchPage(currentState.page + 1, category = category)) {
        is SuccessResult -> {
            val loaded = result.data
            // Reads the live state rather than currentState, so items written in the meantime are
            // kept. distinctBy then drops repeated ids, keeping the first copy.
            val combined = _listState.value.items + loaded.items
            _listState.value = _listState.value.copy(
                loadingMore = false,
                items = combined.distinctBy { it.id },
                page = loaded.page,
                hasNext = loaded.hasNext
            )
        }

        is FailureResult -> {
            // A failure keeps items, page and hasNext, so the next loadMore asks for the same page
            // again.
            _listState.value = _listState.value.copy(
                loadingMore = false
            )
        }
    }
}

/** [loadMorePage] as a launch block; Java callers pass a trailing continuation (unused). */
class LoadMorePageJob(
    private val viewModel: NewsViewModel,
    private val currentState: UiState,
    private val category: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMorePage(currentState, category)
}
