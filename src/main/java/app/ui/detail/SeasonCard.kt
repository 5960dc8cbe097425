/*
 * Draws one collapsible season card on a detail screen: a clickable header with the season label,
 * an episode count and a rotating arrow, and, only while `expanded` is true, a list of episode
 * rows followed by a bulk-actions row. The card keeps no open/closed state of its own, so the
 * caller must rebuild it with a new `expanded` value for it to open or close. The header click
 * goes through a `SeasonToggleAction` built from `seasonState`, `index` and `expanded`, while the
 * bulk row calls `onToggle` directly. Each episode's highlight, selection and download flags are
 * worked out from `selectedNumber` and `downloadedNumbers`, then passed with a remembered click
 * handler to `renderEpisode`.
 */
package app.ui.detail

import app.player.UiActionTask
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import arrows.ExpandArrowIcon
import chevrons.ChevronIcon
import com.callaro.app.data.model.Episode
import com.callaro.app.data.model.EpisodeSeason
import episode.renderEpisode
import icons.SeasonIcon
import theme.AccentColor
import theme.AccentIconColor
import theme.MutedTextColor
import util.toPersianText
import fwd.invokeComposable

/**
 * Implemented as a composable lambda over `ColumnScope`, so the parent calls it like any
 * composable content block with its own composer and change flags; every input is a constructor
 * value, fixed for the life of this instance.
 */
class SeasonCard(
    private val seasonState: d0.u_2,
    private val index: Int,
    private val expanded: Boolean,
    private val season: EpisodeSeason,
    private val onToggle: () -> Unit,
    private val selectedNumber: Int,
    private val selectionMode: Boolean,
    private val downloadedNumbers: Set<String>,
    private val onEpisodeClick: (Episode) -> Unit,
    private val onEpisodeLongClick: (Episode) -> Unit
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) = invokeComposable(composer) {
        // When the change flags show the inputs unchanged (0x10 set, 0x01 clear) and the composer
        // allows skipping, the group is skipped and the earlier output kept; otherwise everything
        // below is recomposed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Keyed on all three values it captures, so after the card opens or closes a fresh
                // action is built; without `expanded` in the keys the header would keep acting on
                // the old open/closed value.
                val onHeaderClick = remember(seasonState, index, expanded) {
                    SeasonToggleAction(seasonState, index, expanded)
                }
                // `clickable` comes before `padding`, so the padded area around the header content
                // is part of the touch target too.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onHeaderClick)
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Rounded badge: the clip comes before the background, so the 16% alpha accent
                    // fill takes the 10dp rounded corners even though `RectangleShape` is passed
                    // to `background`.
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(AccentColor.copy(alpha = 0.16f), RectangleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            imageVector = SeasonIcon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = AccentIconColor
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    // Weight 1 makes this column take whatever width the badge, count and arrow
                    // leave over, which pushes the count and arrow to the far end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = season.label,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Small status dot, clipped to a circle before it is filled; the label
                            // next to it is fixed text and does not depend on the season's data.
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF22C55E), RectangleShape)
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(
                                text = "تکمیل شده",
                                color = MutedTextColor,
                                style = MaterialTheme.typography.labelSmall.copy(fontSize = 11.sp)
                            )
                        }
                    }
                    // The count is the size of `season.episodes`, turned into a string and passed
                    // through `toPersianText` before the unit word is appended; for example, 12
                    // episodes sends "12" through the conversion. An empty season shows zero.
                    Text(
                        text = "${season.episodes.size.toString().toPersianText()} قسمت",
                        color = MutedTextColor,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Animates from the current angle toward 180 when open and 0 when closed, so
                    // the arrow turns smoothly each time `expanded` flips instead of jumping.
                    val arrowRotation = animateFloatAsState(
                        targetValue = if (expanded) 180.0f else 0.0f,
                        label = "season_arrow"
                    )
                    // The content description changes along with `expanded`, so screen readers
                    // announce the action the next tap will perform.
                    Icon(
                        imageVector = ExpandArrowIcon,
                        contentDescription = if (expanded) "بستن" else "باز کردن",
                        modifier = Modifier
                            .size(20.dp)
                            .rotate(arrowRotation.value),
                        tint = MutedTextColor
                    )
                }
                // Top-level AnimatedVisibility rather than the ColumnScope overload.
                androidx.compose.animation.AnimatedVisibility(
                    visible = expanded
                ) {
                    // `spacedBy(8.dp)` puts the same gap between every episode row and between the
                    // last episode and the bulk-actions row.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .padding(bottom = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Episodes are drawn in list order; an empty list leaves only the
                        // bulk-actions row inside the expanded area.
                        for (episode in season.episodes) {
                            // Episode numbers are stored as strings; anything that does not parse
                            // as an integer becomes 0, and that episode then can never be marked
                            // selected.
                            val episodeNumber = episode.number.toIntOrNull() ?: 0
                            // Highlighted when either the parsed number or `episodeId` equals
                            // `selectedNumber`. With `selectedNumber` 5, episode "5" is
                            // highlighted, and so is an episode whose id is 5. A `selectedNumber`
                            // of 0 or below switches highlighting off.
                            val isHighlighted = selectedNumber > 0 &&
                                    (episodeNumber == selectedNumber ||
                                            episode.episodeId == selectedNumber)
                            // Selected means a range from 1 up to `selectedNumber`. With
                            // `selectedNumber` 5, episodes "1" through "5" are selected and "6" is
                            // not. Unparsable numbers (0) and a `selectedNumber` of 0 are never
                            // selected.
                            val isSelected = selectedNumber > 0 &&
                                    episodeNumber > 0 &&
                                    episodeNumber <= selectedNumber
                            // Compares the raw string rather than the parsed number, so "03" and
                            // "3" count as different entries in `downloadedNumbers`.
                            val isDownloaded = episode.number in downloadedNumbers
                            // Keyed on the episode and both callbacks, so a row's handler is
                            // rebuilt only when its episode or the callbacks change, not on every
                            // recomposition of the list.
                            val onClick = remember(episode, onEpisodeClick, onEpisodeLongClick) {
                                UiActionTask(
                                    episode,
                                    onEpisodeClick,
                                    onEpisodeLongClick,
                                    13
                                )
                            }
                            // Each row gets `selectionMode` unchanged, together with the three
                            // flags computed for that episode and its remembered handler.
                            renderEpisode(
                                episode,
                                selectionMode,
                                isHighlighted,
                                isSelected,
                                isDownloaded,
                                onClick
                            )
                        }

                        // Bulk-actions row with a gradient fill and a border that share the 14dp
                        // corner shape. Tapping it calls `onToggle` directly, not the header's
                        // toggle action.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(14.dp))
                                .background(
                                    Brush.linearGradient(
                                        listOf(Color(0x226366F1), Color(0x143B82F6))
                                    )
                                )
                                .border(1.dp, Color(0x336366F1), RoundedCornerShape(14.dp))
                                .clickable(onClick = onToggle)
                                .padding(horizontal = 14.dp, vertical = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = SeasonIcon,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(0xFF818CF8)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = "عملیات گروهی همین فصل",
                                    color = Color.White,
                                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                                )
                                Text(
                                    text = "دانلود و انتخاب بازه\u200cای قسمت\u200cها",
                                    color = MutedTextColor,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                            // Same episode count as the header, drawn in this row's accent tint.
                            Text(
                                text = "${season.episodes.size.toString().toPersianText()} قسمت",
                                color = Color(0xFF818CF8),
                                style = MaterialTheme.typography.labelSmall
                            )
                            Spacer(
                                modifier = Modifier.width(4.dp)
                            )
                            Icon(
                                imageVector = ChevronIcon,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = Color(0xFF818CF8)
                            )
                        }
                    }
                }
            }
        }
    }
}
