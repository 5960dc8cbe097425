/*
 * Draws one cell of a horizontal home row, picking layout, type and click action by rowType: 0
 * gives a news card, 1 a weekly schedule card, 2 a continue-watching poster with a time label and
 * progress bar, 3 an anime card with a rank badge, and any other value a plain anime card. Each
 * branch casts items[index] to the type it expects, so the list must match rowType or the cast
 * throws ClassCastException. Click actions are built inside remember, keyed on the navigator and
 * the item, so recomposition reuses them until either changes. HomeRowItem wraps a cell into the
 * LazyItemScope.(Int) lambda that rows take as item content.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.images.AnimeListItem
import app.net.http2.DispatchAction
import app.images.PosterImage
import app.schedule.Region
import app.schedule.WeeklyItemLoader
import app.theme.AppColors.onSurfaceMuted
import app.theme.AppColors.surfaceColor
import app.util.WeeklyItemCard
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.ContinueItem
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.WeeklyItem
import java.util.Locale

/**
 * Renders one cell of a horizontal home-screen row; [rowType] selects the kind of item.
 */
class HomeRowItemContent(
    private val items: List<Any?>,
    private val itemWidth: Dp,
    private val navigator: NavController,
    private val rowType: Int,
) {

    /**
     * Takes the navigator before itemWidth for callers that use that order, and only forwards to
     * the primary constructor.
     */
    constructor(
        items: List<Any?>,
        navigator: NavController,
        itemWidth: Dp,
        rowType: Int,
    ) : this(items, itemWidth, navigator, rowType)

    /**
     * Called once for each index the row shows; the index must lie in 0 until items.size, because
     * every branch reads items[index] directly.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        when (rowType) {
            1 -> {
                val weeklyItem = items[index] as WeeklyItem
                Box(modifier = Modifier.width(itemWidth)) {
                    val onItemAction = remember(navigator, weeklyItem) {
                        WeeklyItemLoader(navigator, weeklyItem, 2)
                    }
                    WeeklyItemCard(
                        item = weeklyItem,
                        onItemAction = onItemAction,
                        region = Region.IRAN,
                        onPlaySchedule = null,
                    )
                }
            }
            2 -> {
                // The poster's height follows itemWidth through the fixed aspect ratio, and
                // because clip comes before clickable, the press ripple stays inside the rounded
                // corners.
                val continueItem = items[index] as ContinueItem
                Column(modifier = Modifier.width(itemWidth)) {
                    val onItemAction = remember(navigator, continueItem) {
                        DispatchAction(navigator, 7, continueItem)
                    }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(0.72289157f)
                            .clip(RoundedCornerShape(14.dp))
                            .clickable(onClick = onItemAction),
                    ) {
                        PosterImage(
                            imageUrl = continueItem.poster,
                            contentDescription = continueItem.title,
                            modifier = Modifier.fillMaxSize(),
                            shape = RoundedCornerShape(14.dp),
                        )
                        // Recomputed only when the position or the duration changes, and null for
                        // a zero or negative position. Minutes are not split into hours, so 3725 s
                        // of 5400 s reads "62:05 / 90:00", and 125 s with no duration reads
                        // "2:05".
                        val progressLabel = remember(
                            continueItem.lastPositionSeconds,
                            continueItem.durationSeconds,
                        ) {
                            if (continueItem.lastPositionSeconds <= 0L) return@remember null
                            // Locale.US keeps the digits ASCII whatever the device locale is.
                            val current = Locale.US
                            val formatted = String.format(
                                current,
                                "%d:%02d",
                                (continueItem.lastPositionSeconds / 60),
                                (continueItem.lastPositionSeconds % 60),
                            )
                            if (continueItem.durationSeconds > 0L) {
                                String.format(
                                    current,
                                    "%d:%02d / %d:%02d",
                                    (continueItem.lastPositionSeconds / 60),
                                    (continueItem.lastPositionSeconds % 60),
                                    (continueItem.durationSeconds / 60),
                                    (continueItem.durationSeconds % 60),
                                )
                            } else {
                                formatted
                            }
                        }
                        // The dark badge is added only when progressLabel is non-null, that is,
                        // when a positive position exists.
                        progressLabel?.let { label ->
                            Surface(
                                color = Color(0xCC000000),
                                shape = RoundedCornerShape(6.dp),
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 6.dp, bottom = 9.dp),
                            ) {
                                Text(label)
                            }
                        }
                        // Progress track along the bottom edge of the poster.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(5.dp)
                                .background(Color(0x66000000)),
                        ) {
                            // Checks run in order: completed wins with 1; then a percentage from 1
                            // to 100, so 45 gives 0.45; then position over duration, raised to at
                            // least 0.05 so early progress stays visible, so 30 s of 1200 s gives
                            // 0.025, shown as 0.05; a position with no duration shows a fixed 0.4;
                            // otherwise 0. A percentage of 0 falls through to the time-based
                            // cases.
                            val fraction = when {
                                continueItem.completed -> 1f
                                continueItem.percentage in 1..100 ->
                                    continueItem.percentage / 100f
                                continueItem.durationSeconds > 0L &&
                                    continueItem.lastPositionSeconds > 0L ->
                                    (continueItem.lastPositionSeconds.toFloat() /
                                        continueItem.durationSeconds.toFloat())
                                        .coerceIn(0.05f, 1f)
                                continueItem.lastPositionSeconds > 0L -> 0.4f
                                else -> 0f
                            }
                            // With a fraction of 0 no fill is added, so only the dark track shows.
                            if (fraction > 0f) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(fraction)
                                        .background(surfaceColor),
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = continueItem.title,
                        color = MaterialTheme.colorScheme.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold),
                    )
                    // The episode line is left out for a null or blank label; otherwise the label
                    // is shown after a fixed prefix.
                    continueItem.episodeLabel
                        .takeIf { !it.isNullOrBlank() }
                        ?.let { episodeLabel ->
                            Text(
                                text = "قسمت $episodeLabel",
                                color = onSurfaceMuted,
                                maxLines = 1,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                }
            }
            0 -> {
                // News cells take their width through the card's own modifier rather than through
                // a wrapping Box.
                val newsItem = items[index] as NewsItem
                val onItemAction = remember(navigator, newsItem) {
                    NewsItemAction(navigator, newsItem, 0)
                }
                NewsItemCard(
                    item = newsItem,
                    onItemAction = onItemAction,
                    modifier = Modifier.width(itemWidth),
                )
            }
            // The index doubles as the rank, so RankLabel and the highlight follow the list
            // position: indices 0 to 2 get surfaceColor, and later ones a translucent surface.
            3 -> {
                val summary = items[index] as AnimeSummary
                Box(modifier = Modifier.width(itemWidth)) {
                    val onItemAction = remember(navigator, summary) {
                        AnimeSummaryAction(navigator, summary, 0)
                    }
                    AnimeListItem(
                        item = summary,
                        onClick = onItemAction,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    // Rank badge; the first three ranks are highlighted.
                    Surface(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(6.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = if (index < 3) surfaceColor else MaterialTheme.colorScheme.surface.copy(alpha = 0.85f),
                        tonalElevation = 4.dp,
                    ) {
                        RankLabel(index = index)()
                    }
                }
            }
            else -> {
                // Any rowType not matched above lands here, negatives included; the action is
                // built with 1, where the ranked branch uses 0.
                val summary = items[index] as AnimeSummary
                val onItemAction = remember(navigator, summary) {
                    AnimeSummaryAction(navigator, summary, 1)
                }
                AnimeListItem(
                    item = summary,
                    onClick = onItemAction,
                    modifier = Modifier.width(itemWidth),
                )
            }
        }
    }
}

/**
 * One row cell as a composable lambda, the item content HomeLazyRowBuilder gives its rows:
 * HomeRowItemContent drawn at the index; [itemWidth] in dp. (Wrapped once more in
 * composableLambdaInstance it would fail at run time: the runtime casts its block to the item's
 * function type, and a ComposableLambda passes Kotlin's arity check only as a Function2.)
 */
@Suppress("FunctionName")
internal fun HomeRowItem(items: List<Any?>, itemWidth: Float, navigator: NavController, rowType: Int): @Composable LazyItemScope.(Int) -> Unit {
    // The cell is built on every HomeRowItem call and is not remembered; the returned lambda
    // captures it and calls it for each index, with the item scope as receiver.
    val cell = HomeRowItemContent(items, itemWidth.dp, navigator, rowType)
    return { index -> cell(this, index) }
}

/**
 * An overload taking the navigator before the width, which forwards to the one above.
 */
@Suppress("FunctionName")
internal fun HomeRowItem(items: List<Any?>, navigator: NavController, itemWidth: Float, rowType: Int) =
    HomeRowItem(items, itemWidth, navigator, rowType)
