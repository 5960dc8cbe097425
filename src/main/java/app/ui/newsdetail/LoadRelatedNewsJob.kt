/*
 * Fills the related list from page 1 with page size 8, excluding the item whose id equals pageId.
 * A failure empties the list.
 */
package app.ui.newsdetail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult

internal suspend fun NewsDetailViewModel.loadRelatedNews() {
    when (val result = repository.fetchPage(1, pageSize = 8)) {
        is FailureResult -> _relatedState.value = emptyList()
        is SuccessResult -> _relatedState.value = result.data.items.filter { it.id != pageId }
    }
}
