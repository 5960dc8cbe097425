/*
 * Builds the item lambda for a lazy list of episodes. Each row shows a left column with an
 * optional status badge, the episode title and a secondary line, and a fixed-size thumbnail box on
 * the right with a play icon. The lambda reads the pair at the lazy position `index`. The pair's
 * stored index, not that position, is compared with currentEpisode to set `second`. `second`
 * drives every color, font weight and badge choice. A click anywhere on the row hands the episode
 * to onEpisodeClick.
 */
package app.episode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors as ColorScheme
import app.util.toPersianText

/**
 * Row content for the episode list. Each entry pairs an episode with its index;
 * the entry whose index equals [currentEpisode] is shown as playing.
 */
internal fun EpisodeRowContent(
    episodes: List<Pair<PlayerEpisode, Int>>,
    currentEpisode: Int,
    onEpisodeClick: (PlayerEpisode) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val (episode, episodeIndex) = episodes[index]
    val second = episodeIndex == currentEpisode
    val episodeLabel = episode.label.ifBlank { episode.number }

    Row(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(
                brush = if (second) Brush.horizontalGradient(
                    colors = listOf(
                        ColorScheme.surfaceColor.copy(alpha = 0.18f),
                        Color(0xFF161824)
                    )
                ) else Brush.linearGradient(
                    colors = listOf(Color(0xFF13141E), Color(0xFF13141E))
                )
            )
            .border(
                width = 1.dp,
                color = if (second) ColorScheme.surfaceColor else Color(0x14FFFFFF),
                shape = RoundedCornerShape(14.dp)
            )
            .clickable { onEpisodeClick(episode) }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives this column whatever width is left after the 14dp spacer and the 88dp
        // thumbnail, so long titles shrink here rather than pushing the thumbnail off the row.
        Column(modifier = Modifier.weight(1f)) {
            // The badge and the title share one row 8dp apart; with no badge, the title starts at
            // the column's edge.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // At most one badge is drawn, in priority order: playing, then locked, then
                // deferred. A locked or deferred episode that is also current shows only the
                // playing badge.
                if (second) {
                    // Clip comes before background so the tinted fill follows the 6dp corners;
                    // padding comes after so it sits inside the pill.
                    Box(modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(ColorScheme.accentColor.copy(alpha = 0.18f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)) {
                        // The accent color at full strength over the same color at 18% alpha keeps
                        // the badge text readable against its own tint.
                        Text(text = "در حال پخش",
                            color = ColorScheme.accentColor,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodySmall)
                    }
                } else if (episode.locked) {
                    // The locked pill uses a translucent amber fill and holds an icon plus a label
                    // instead of text alone.
                    Box(modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0x33FFA000))
                            .padding(horizontal = 6.dp, vertical = 2.dp)) {
                        // The inner row keeps the lock icon and its label 3dp apart and vertically
                        // centered.
                        Row(horizontalArrangement = Arrangement.spacedBy(3.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // contentDescription is null because the label next to the icon
                            // already states the state.
                            Icon(imageVector = Icons.Default.Lock,
                                contentDescription = null,
                                modifier = Modifier.size(12.dp),
                                tint = Color(0xFFFFB300))

                            // Same tint as the icon so the two read as one badge.
                            Text(text = "قفل",
                                color = Color(0xFFFFB300),
                                style = MaterialTheme.typography.bodySmall)
                        }
                    }
                } else if (episode.deferred) {
                    // The deferred pill uses a faint white fill and dimmed text, marking it as
                    // less prominent than the other two badges.
                    Box(modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(0x22FFFFFF))
                            .padding(horizontal = 6.dp, vertical = 2.dp)) {
                        Text(text = "به\u200cزودی",
                            color = Color(0xB3FFFFFF),
                            style = MaterialTheme.typography.bodySmall)
                    }
                }

                // episodeLabel falls back to episode.number when label is blank; for example,
                // label "" with number "3" passes "3" to toPersianText.
                Text(text = "قسمت ${toPersianText(episodeLabel)}",
                    color = if (second) Color.White else Color(0xEEFFFFFF),
                    fontWeight = if (second) FontWeight.Medium else FontWeight.Normal,
                    style = MaterialTheme.typography.bodyMedium)
            }

            // 4dp vertical gap between the title row and the line below it.
            Spacer(modifier = Modifier.height(4.dp))

            // The text is the same on every row; only its color changes between accent at 85% and
            // dim white.
            Text(text = "24:00",
                color = if (second) ColorScheme.accentColor.copy(alpha = 0.85f) else Color(0x88FFFFFF),
                style = MaterialTheme.typography.bodySmall)
        }

        // Fixed horizontal gap separating the text column from the thumbnail.
        Spacer(modifier = Modifier.width(14.dp))

        // A fixed 88×54dp box; clip runs before background and border so both follow the 10dp
        // rounded corners.
        Box(modifier = Modifier
                .width(88.dp)
                .height(54.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (second) Color(0xFF20131B) else Color(0xFF1B1D28))
                .border(
                    width = 1.dp,
                    color = if (second) ColorScheme.surfaceColor.copy(alpha = 0.5f) else Color(0x18FFFFFF),
                    shape = RoundedCornerShape(10.dp)
                ),
            contentAlignment = Alignment.Center) {
            // The current row gets the icon inside a filled gradient circle; other rows get a
            // bare, larger, dimmer icon.
            if (second) {
                // A 28dp circle filled with a horizontal gradient built from
                // ColorScheme.accentGradient.
                Box(modifier = Modifier
                        .size(28.dp)
                        .clip(CircleShape)
                        .background(Brush.horizontalGradient(ColorScheme.accentGradient)),
                    contentAlignment = Alignment.Center) {
                    // 18dp so the arrow sits inside the 28dp circle with a margin.
                    Icon(imageVector = Icons.Default.PlayArrow,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White)
                }
            } else {
                // 22dp and low-alpha white so it stays visible but recedes next to the current
                // row's icon.
                Icon(imageVector = Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color(0x66FFFFFF))
            }
        }
    }
}
