package app.ui.episode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.genre.util.TextUtils2
import com.callaro.app.data.model.EpisodeSeason

/**
 * The seasons of the detail page, each a card with its episodes; the season of the user's current
 * episode (else [actualSeason]) starts open. A tap on an episode gives its number to
 * [onEpisodeClick] (a locked one is refused by the view model with its message); the lock icon marks
 * premium episodes for a user without premium. The current episode is marked.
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
    var open by rememberSaveable { mutableStateOf(startOpen) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("فصل‌ها و قسمت‌ها", style = MaterialTheme.typography.titleMedium)
        seasons.forEachIndexed { index, season ->
            Card(Modifier.fillMaxWidth()) {
                Row(
                    Modifier.fillMaxWidth().clickable { open = if (open == index) -1 else index; onSeasonClick(index) }.padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(season.label, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                    Text(TextUtils2.toPersianDigits(season.episodes.size.toString()) + " قسمت", style = MaterialTheme.typography.labelSmall)
                }
                if (open == index || season.episodes.size <= 1 || expandedIds.isNotEmpty() && season.episodes.any { it.number in expandedIds }) {
                    for (episode in season.episodes) {
                        val locked = episode.locked || (episode.requiresPremium && !isPremium)
                        Row(
                            Modifier.fillMaxWidth().clickable { onEpisodeClick(episode.number) }.padding(horizontal = 14.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(if (locked) Icons.Rounded.Lock else Icons.Rounded.PlayArrow, null, Modifier.size(18.dp))
                            Text(
                                "قسمت " + TextUtils2.toPersianDigits(episode.label.ifBlank { episode.number }),
                                Modifier.weight(1f).padding(horizontal = 8.dp),
                                color = if (episode.number.toIntOrNull() == currentEpisode) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                            )
                            if (locked) Text("ویژه", style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
    }
}
