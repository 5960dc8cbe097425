/*
 * Animates a lazy list to its last item, using the current layout's item count. The secondary
 * constructor takes a continuation and drops it. An empty list is left untouched.
 */
package app.ui.newsdetail

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PrefetchLastPageJob(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /** As Java callers build it, with a trailing continuation (unused). */
    constructor(listState: LazyListState, continuation: Continuation<*>?) : this(listState)

    override suspend fun invoke(scope: CoroutineScope) {
        val totalItems = listState.layoutInfo.totalItemsCount
        // Without this check, an empty list would ask to scroll to index -1.
        if (totalItems > 0) {
            listState.animateScrollToItem(totalItems - 1)
        }
    }
}
