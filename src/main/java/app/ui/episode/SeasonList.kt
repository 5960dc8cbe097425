// One class for Java callers (the restart lambdas name AdminScreensKt): the three files of the detail cards.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.EpisodeSeason
import app.ui.detail.SeasonCard
import episode.renderEpisode as renderEpisodeRow
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer

/**
 * The seasons of the detail page, each a card drawn by the first commit's SeasonCard; the season of
 * the user's current episode (else [actualSeason]) starts open. A tap on an episode gives its number
 * to [onEpisodeClick] (a locked one is refused by the view model with its message). The current
 * episode is marked; a season's group-actions row runs [onQuickDownloadClick].
 */
@Composable
fun showSeasonList(
    seasons: List<EpisodeSeason>,
    isPremium: Boolean,
    compact: Boolean,
    currentEpisode: Int,
    actualSeason: Int,
    onSeasonClick: (Int) -> Unit,
    onEpisodeClick: (String) -> Unit,
    onPlayClick: () -> Unit,
    onQuickDownloadClick: () -> Unit,
    expandedIds: Set<String>,
) {
    val startOpen = seasons.indexOfFirst { s -> s.episodes.any { it.number.toIntOrNull() == currentEpisode } }
        .takeIf { it >= 0 } ?: actualSeason.coerceIn(0, (seasons.size - 1).coerceAtLeast(0))
    // The open seasons by index, as SeasonCard's header toggle (MapPutAction) writes them.
    val expanded = remember { mutableStateMapOf<Any?, Any?>() }
    // UiActionTask case 13 (an episode row's tap) hands a locked episode to the first callback and
    // an open episode's number to the second: both end in onEpisodeClick (a locked one is refused
    // by the view model with its message).
    val byNumber: (Any?) -> Unit = { onEpisodeClick(if (it is Episode) it.number else it as String) }
    @Suppress("UNCHECKED_CAST")
    val episodeClick = byNumber as (Episode) -> Unit
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("فصل‌ها و قسمت‌ها", style = MaterialTheme.typography.titleMedium)
        seasons.forEachIndexed { index, season ->
            val open = expanded[index] as Boolean? ?: (index == startOpen || season.episodes.size <= 1 ||
                expandedIds.isNotEmpty() && season.episodes.any { it.number in expandedIds })
            Card(Modifier.fillMaxWidth()) {
                SeasonCard(
                    expanded, index, open, season, onQuickDownloadClick, currentEpisode, false,
                    emptySet(), episodeClick, episodeClick,
                ).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** An episode row (episode.renderEpisode) under the name the Java restart lambda EpisodeComposableInvoker calls. */
@Composable
fun renderEpisode(episode: Episode, selectionMode: Boolean, highlighted: Boolean, selected: Boolean, downloaded: Boolean, onClick: () -> Unit) =
    renderEpisodeRow(episode, selectionMode, highlighted, selected, downloaded, onClick)
