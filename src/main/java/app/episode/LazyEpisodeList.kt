/*
 * Function object applied to a LazyListScope to add the episode rows, passing the episodes,
 * selected index and row callback into the items call that builds each row.
 */
package app.episode

import androidx.compose.foundation.lazy.LazyListScope
import app.browse.FilterLambda
import app.schedule.ItemListLambda
import app.ui.detail.CacheKeyBuilder

// ── Lazy episode list ───────────────────────────────────────────────────────

class LazyEpisodeList(
    private val episodes: List<Pair<PlayerEpisode, Int>>,
    private val selectedIndex: Int,
    private val itemContent: (PlayerEpisode) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty list adds only the not-found item; the items call below still runs with a count
        // of zero and adds nothing.
        if (episodes.isEmpty()) {
            scope.item(key = null, contentType = null) { EpisodeNotFoundItem() }
        }
        scope.items(
            count = episodes.size,
            key = FilterLambda(CacheKeyBuilder(6), 10, episodes),
            contentType = ItemListLambda(22, episodes),
            itemContent = EpisodeRowContent(episodes, selectedIndex, itemContent),
        )
    }
}
