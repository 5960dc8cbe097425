/*
 * Chooses how search results are laid out from the space this composable is given: a grid of
 * adaptive 150dp columns or a single column. Both are filled by item builders with the same count
 * header, cards and empty state. The grid only appears when there are results, so an empty result
 * always falls back to the column.
 */
package app.filter.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp

/**
 * Results body: an adaptive grid when in full mode on a wide screen (at least 840dp) with results
 * to show, otherwise a single column.
 */
@Composable
internal fun SearchResults(
    fullMode: Boolean,
    results: List<BrowseItem>,
    gridState: LazyGridState,
    uiState: State<UiState>,
    navController: g2.C_2,
    listState: LazyListState,
) {
    BoxWithConstraints {
        // This is the measured width of this box, not of the screen; for example, 900dp counts as
        // wide and 839dp does not.
        val wide = maxWidth >= 840.dp
        // The grid uses gridState and the column uses listState, so the two layouts never share
        // one scroll position.
        if (fullMode && wide && results.isNotEmpty()) {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(150.dp),
                state = gridState,
                contentPadding = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp, bottom = 84.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                searchGridItems(results, uiState, fullMode, navController)
            }
        } else {
            LazyColumn(
                state = listState,
                contentPadding = PaddingValues(start = 14.dp, top = 10.dp, end = 14.dp, bottom = 84.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                searchListItems(results, fullMode, uiState, navController)
            }
        }
    }
}
