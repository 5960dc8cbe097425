package app.filter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

/**
 * Grid items for the wide full-mode layout: a full-width count header, one card per result and,
 * once loading is over with nothing found, an empty-state item.
 */
internal fun LazyGridScope.searchGridItems(
    results: List<BrowseItem>,
    uiState: State<UiState>,
    fullMode: Boolean,
    navController: g2.C_2,
) {
    item(key = "count", span = { GridItemSpan(maxLineSpan) }) {
        ResultCountHeader(uiState)
    }
    // Keys pair the id with fullMode, so toggling the mode gives every card a new key. Ids must be
    // unique within results, or the keys collide.
    items(results, key = { "${it.id}:$fullMode" }) { item ->
        ResultGridCard(item, navController)
    }
    // Waiting for loading to end keeps the empty state from flashing while a search is still
    // running.
    if (results.isEmpty() && !uiState.value.loading) {
        item(key = "empty") {
            NoResults()
        }
    }
}

/** Column items for the narrow layout, built the same way as [searchGridItems]. */
internal fun LazyListScope.searchListItems(
    results: List<BrowseItem>,
    fullMode: Boolean,
    uiState: State<UiState>,
    navController: g2.C_2,
) {
    item(key = "count") {
        ResultCountRow(uiState, fullMode)
    }
    items(results, key = { "${it.id}:$fullMode" }) { item ->
        ResultListRow(item, navController)
    }
    if (results.isEmpty() && !uiState.value.loading) {
        item(key = "empty") {
            NoResults()
        }
    }
}
