package app.filter.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import flow.AppViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Effect body for the search screen: every query emission scrolls both the list and the grid
 * layout back to the top. The shared flow never completes, so this runs until cancelled.
 */
internal fun scrollToTopOnQuery(
    listState: LazyListState,
    gridState: LazyGridState,
): suspend CoroutineScope.() -> Unit = {
    AppViewModel.queryFlow.collect {
        // Both states are reset because SearchResults can switch between grid and column, so the
        // hidden one would otherwise keep an old offset.
        listState.scrollToItem(0)
        gridState.scrollToItem(0)
    }
}
