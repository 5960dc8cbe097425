/*
 * Animates a lazy list to the item pageSize + 4, clamped by the list's total item count; for
 * example, pageSize 10 with 50 items scrolls to index 14.
 */
package app.ui.newsdetail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class PrefetchItemsJob(
    private val listState: LazyListState,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listState.animateScrollToItem(
            Math.min(
                pageSize + 4,
                listState.layoutInfo.totalItemsCount
            )
        )
    }
}
