/*
 * Collects the shared filter state flow, handing each emitted value to a CollectorAdapter built
 * from the view model; the call suspends for as long as the flow keeps emitting.
 */
package app.browse

import app.common.CollectorAdapter
import browse.ListFilters as FilterStateHolder
import kotlinx.coroutines.CoroutineScope

class CollectItemsJob(
    private val repository: BrowseViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state comes from a shared holder rather than from the view model, so every job reads
        // the same filter flow.
        val filterState = FilterStateHolder.state
        filterState.collect(
            CollectorAdapter(repository, 8)
        )
    }
}
