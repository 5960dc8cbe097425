/*
 * Shows the season and episode list as a lazy list item, taking the seasons, premium flag and
 * current episode from the detail and forwarding the chosen season, click callbacks and the set of
 * episode ids with open menus.
 */
package app.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.episode.showSeasonList
import com.callaro.app.data.model.AnimeDetail

class EpisodeSeasonItem(
    private val detail: AnimeDetail,
    private val compact: Boolean,
    private val actualSeason: Int,
    private val onSeasonClick: (Int) -> Unit,
    private val onEpisodeClick: (String) -> Unit,
    private val onPlayEpisodeClick: () -> Unit,
    private val onQuickDownloadClick: () -> Unit,
    private val expandedMenuEpisodeIds: Set<String>,
) {
    @Composable
    fun LazyItemScope.Content() {
        showSeasonList(detail.seasons, detail.me.isPremium(), compact, detail.me.currentEpisode, actualSeason, onSeasonClick, onEpisodeClick, onPlayEpisodeClick, onQuickDownloadClick, expandedMenuEpisodeIds)
    }
}
