/*
 * Draws one section of the anime detail list, choosing between a scrolling row of similar titles,
 * wrapping genre chips and a broadcast schedule card from an integer kind. The untyped payload
 * carries whatever that section needs: a click callback for the first two kinds, or an optional
 * weekly schedule entry for the last. Callers must pair each kind with a payload of the matching
 * type, since the value is only cast when Content runs.
 */
package app.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.Spacing
import app.ui.episode.BroadcastScheduleCard
import app.ui.episode.showSectionHeader
import app.ui.episode.similarAnimeItems
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.WeeklyItem

/**
 * Content of one of the detail list's items, picked by [kind]:
 * 0 similar titles row, 1 genre chips, anything else the broadcast schedule.
 */
class AnimeSectionItem(
    private val detail: AnimeDetail,
    private val payload: Any?,
    private val isWide: Boolean,
    private val kind: Int,
) {
    /**
     * Secondary constructor that fixes kind to 1 (genre chips) and stores the genre callback as
     * the payload; note that isWide comes first here but third in the primary constructor.
     */
    constructor(isWide: Boolean, detail: AnimeDetail, onGenreClick: (String) -> Unit) : this(detail, onGenreClick, isWide, 1)

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun LazyItemScope.Content() {
        when (kind) {
            0 -> {
                // Only the two-argument function shape is checked at the cast, so a callback with
                // other parameter types would fail only when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val onAnimeClick = payload as (Int, String) -> Unit
                Column(modifier = Modifier.padding(top = 26.dp)) {
                    showSectionHeader(
                        "پیشنهادهای مشابه",
                        Modifier.padding(horizontal = Spacing.defaultSpacing.dp),
                        "عناوین نزدیک به این اثر",
                    )
                    Spacer(Modifier.height(12.dp))
                    // Horizontally scrolling row, with 16dp end padding and 12dp gaps between
                    // cards.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        similarAnimeItems(detail, onAnimeClick, isWide)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val onGenreClick = payload as (String) -> Unit
                // FlowRow wraps chips onto new lines instead of scrolling; wide layouts get 32dp
                // side padding and others 16dp.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = if (isWide) 32.dp else 16.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    GenreChips(detail, onGenreClick)
                }
            }
            else -> {
                // A null payload is allowed and falls through to the detail's broadcast text; a
                // non-null payload of another type throws here.
                val weeklyItem = payload as WeeklyItem?
                val broadcast = detail.broadcast
                // Prefer the weekly schedule's Iran time, then the detail's own broadcast text, then a fixed default.
                val scheduleText = remember(weeklyItem, broadcast) {
                    // The weekly entry is used when either of its times is non-blank; for example,
                    // a blank iranTime with time "18:30" shows 18:30, and a blank day key falls
                    // back to the fixed day.
                    if (weeklyItem != null && (!weeklyItem.iranTime.isBlank() || !weeklyItem.time.isBlank())) {
                        val day = weeklyItem.iranDayKey.ifBlank { "یکشنبه\u200Cها" }
                        val iranTime = weeklyItem.iranTime
                        "$day · ساعت ${if (iranTime.isBlank()) weeklyItem.time else iranTime} · به وقت ایران"
                    } else if (!detail.broadcast.isBlank()) {
                        detail.broadcast
                    } else {
                        "یکشنبه\u200Cها · ساعت 17:45 · به وقت ایران"
                    }
                }
                BroadcastScheduleCard(scheduleText, isWide, null)
            }
        }
    }
}
