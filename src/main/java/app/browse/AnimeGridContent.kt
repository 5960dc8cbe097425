/*
 * Fills a lazy grid from a list state: one cell per anime summary, followed by a full-row loading
 * cell while loadingMore is set. The kind code picks the type that state.value is cast to and is
 * passed on to AnimeCardItem as kind 0 or 1, so the caller must store the matching state type for
 * the kind it gives.
 */
package app.browse

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import app.listing.AnimeListState
import app.browse.LoadingItem as LoadingIndicator

class AnimeGridContent(
    private val state: MutableState<*>,
    private val expanded: Boolean,
    private val navController: g2.C_2,
    private val kind: Int
) {
    operator fun LazyGridScope.invoke() {
        when (kind) {
            0 -> {
                val items = (state.value as UiState).items
                val content = AnimeCardItem(items, expanded, navController, 0)
                // Keys come from slug, so the summaries must have distinct slugs, because the lazy
                // grid rejects duplicate keys; stable keys also keep each cell's state with its
                // item when the list shifts.
                items(
                    count = items.size,
                    key = { index -> items[index].slug },
                    itemContent = { index ->
                        with(content) { Item(index) }
                    }
                )
                if ((state.value as UiState).loadingMore) {
                    item(span = { GridItemSpan(maxLineSpan) }) { LoadingIndicator() }
                }
            }
            else -> {
                val items = (state.value as AnimeListState).items
                val content = AnimeCardItem(items, expanded, navController, 1)
                items(
                    count = items.size,
                    key = { index -> items[index].slug },
                    itemContent = { index ->
                        with(content) { Item(index) }
                    }
                )
                if ((state.value as AnimeListState).loadingMore) {
                    item(span = { GridItemSpan(maxLineSpan) }) { LoadingIndicator() }
                }
            }
        }
    }
}
