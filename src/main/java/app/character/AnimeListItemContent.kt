/*
 * Renders one element of a lazy list or grid, picking its layout from the kind code fixed at
 * construction, so one class can serve as item content for many screens. Each call casts
 * items[index] to the model type that its kind expects. It builds a click handler from callbacks
 * and that element, wrapped in remember, and hands both to a row, a card or an inline layout.
 * Kinds that animate placement also cast the untyped scope to a lazy list or grid item scope, so
 * the host container must match the kind. watchSubtitle builds the secondary line for both
 * watch-entry kinds.
 */
package app.character

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.k0_2
import home.AnimeSummaryAction
import home.NewsItemAction
import app.images.AnimeCard
import app.images.AnimeListItem
import app.images.RemoteImage
import app.images.toPersianDigits
import app.material.ServerDownloadRow
import app.material.TicketRow
import app.navigation.NavigationAction
import app.theme.CardBackground
import app.theme.SurfaceColor
import app.watchlist.WatchEntryClickLambda
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.CharacterAnimeAppearance
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.HistoryEntry
import com.callaro.app.data.model.NewsItem
import com.callaro.app.data.model.ServerDownloadEntry
import com.callaro.app.data.model.TicketItem
import com.callaro.app.data.model.WatchEntry
import g2.C_2
import java.util.Locale

/**
 * Item content for lazy lists and grids.
 *
 * @property items     The list whose element at the given index is rendered.
 * @property callbacks Passed to the click actions of each item.
 * @property kind      0 = character anime appearance, 1 = server download entry,
 *                     2 = character brief,
 *                     3 = news card of fixed width, 4 = full-width news card,
 *                     5 = anime card,   6 = anime list item (grid),
 *                     7 = history item, 8 = ticket row,
 *                     9 = watch entry (list), any other = watch entry (grid).
 */
class AnimeListItemContent(
    private val items: List<*>,
    private val callbacks: C_2,
    private val kind: Int
) {

    /**
     * Preconditions: the list at index must hold the model type for this kind, and scope must be
     * the matching item scope for kinds 4, 5, 9 and any code above 9. A mismatch fails with
     * ClassCastException, and an out-of-range index fails with IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: Any, index: Int) {
        // Any kind outside 0 to 9, negatives included, falls through to the grid watch-entry
        // branch rather than being rejected.
        when (kind) {
            0 -> {
                val appearance = items[index] as CharacterAnimeAppearance
                Column(
                    modifier = Modifier
                        .width(115.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(onClick = remember(callbacks, appearance) {
                            // remember is keyed on callbacks and appearance, so the same handler
                            // instance is reused across recompositions until one of them changes.
                            NavigationAction(callbacks, 1, appearance)
                        })
                ) {
                    // clip comes before background so the card colour follows the rounded corners.
                    // That colour shows behind the cover while it loads or if loading fails.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(160.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(CardBackground)
                    ) {
                        // Crop scales the cover to fill the whole 115 by 160 dp box and cuts off
                        // what overflows, and crossfade fades the image in once it arrives.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(appearance.cover)
                                .crossfade(true)
                                .build(),
                            contentDescription = appearance.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                        // isBlank hides the badge for empty and whitespace-only roles. Role
                        // matching below lowercases with Locale.ROOT, so device locale casing
                        // rules cannot turn a value such as "MAIN" into something that misses the
                        // match.
                        if (!appearance.role.isBlank()) {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopStart)
                                    .padding(6.dp)
                                    .clip(RoundedCornerShape(6.dp))
                                    .background(Color(0xCC0B0B0F))
                                    .padding(horizontal = 6.dp, vertical = 2.dp)
                            ) {
                                // Known roles get a localised label, others are shown as given
                                val roleLabel = when (appearance.role.lowercase(Locale.ROOT)) {
                                    "main" -> "\u0646\u0642\u0634 \u0627\u0635\u0644\u06cc"
                                    "supporting" -> "\u0645\u06a9\u0645\u0644"
                                    else -> appearance.role
                                }
                                // Only a role equal to "main" in any case, for example "Main",
                                // gets SurfaceColor text. "supporting" and unknown roles are drawn
                                // in white on the dark badge.
                                Text(
                                    text = roleLabel,
                                    color = if (appearance.role.equals("main", ignoreCase = true)) SurfaceColor else Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    // Titles wrap to at most two lines and then end in an ellipsis.
                    Text(
                        text = appearance.title,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            1 -> {
                val entry = items[index] as ServerDownloadEntry
                // Same keyed-remember pattern as the other branches: the handler is rebuilt only
                // when the entry or callbacks change.
                val onClick = remember(entry, callbacks) { NavigationAction(entry, 4, callbacks) }
                ServerDownloadRow(entry, onClick)
            }
            2 -> {
                val brief = items[index] as CharacterBrief
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .clickable(onClick = remember(callbacks, brief) {
                            NavigationAction(callbacks, 8, brief)
                        }),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The avatar is 72 dp and clipped to a circle inside the 80 dp column, so the
                    // name below can be slightly wider than the image before it is cut to one
                    // line.
                    RemoteImage(brief.image, brief.name, Modifier.size(72.dp).clip(CircleShape), CircleShape)
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = brief.name,
                        color = MaterialTheme.colorScheme.onBackground,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal)
                    )
                }
            }
            // Fixed 240 dp width suits a horizontally scrolling row. This branch ignores scope, so
            // it also works in containers with no item animation.
            3 -> {
                val item = items[index] as NewsItem
                val onClick = remember(callbacks, item) { NewsItemAction(callbacks, item, 1) }
                k0_2.r(item, onClick, Modifier.width(240.dp), currentComposer, 384)
            }
            4 -> {
                val item = items[index] as NewsItem
                val onClick = remember(callbacks, item) { NewsItemAction(callbacks, item, 2) }
                // scope must be a LazyItemScope here. animateItem lets the card animate when list
                // items are inserted, removed or reordered, and a grid scope would throw at the
                // cast.
                k0_2.r(
                    item,
                    onClick,
                    with(scope as LazyItemScope) { Modifier.fillMaxWidth().animateItem() },
                    currentComposer,
                    0
                )
            }
            5 -> {
                val summary = items[index] as AnimeSummary
                val onClick = remember(callbacks, summary) { AnimeSummaryAction(callbacks, summary, 5) }
                // Same list-scope requirement as kind 4.
                AnimeCard(summary, onClick, with(scope as LazyItemScope) { Modifier.animateItem() })
            }
            6 -> {
                val summary = items[index] as AnimeSummary
                val onClick = remember(callbacks, summary) { AnimeSummaryAction(callbacks, summary, 4) }
                // Scope is unused, so this grid item does not animate placement.
                AnimeListItem(summary, onClick)
            }
            7 -> {
                val entry = items[index] as HistoryEntry
                val onClick = remember(callbacks, entry) { NavigationAction(callbacks, 15, entry) }
                // The handler is keyed on callbacks and entry, like the other branches.
                k0_2.e(entry, onClick, currentComposer, 0)
            }
            8 -> {
                val item = items[index] as TicketItem
                val onClick = remember(callbacks, item) { NavigationAction(callbacks, 16, item) }
                TicketRow(item, onClick)
            }
            9 -> {
                val entry = items[index] as WatchEntry
                // mergeDescendants makes accessibility services treat the whole card as a single
                // element instead of reading its image and texts separately.
                val modifier = with(scope as LazyItemScope) { Modifier.animateItem() }
                    .semantics(mergeDescendants = true) {}
                val subtitle = watchSubtitle(entry)
                val onClick = remember(callbacks, entry) { WatchEntryClickLambda(callbacks, entry, 1) }
                // entry.summary feeds the card, and the computed watch subtitle is passed as the
                // extra line.
                AnimeCard(entry.summary, onClick, modifier, subtitle)
            }
            else -> {
                // Differs from kind 9 only in the scope cast, which here needs a
                // LazyGridItemScope, and in the 0 passed to WatchEntryClickLambda.
                val entry = items[index] as WatchEntry
                val modifier = with(scope as LazyGridItemScope) { Modifier.animateItem() }
                    .semantics(mergeDescendants = true) {}
                val subtitle = watchSubtitle(entry)
                val onClick = remember(callbacks, entry) { WatchEntryClickLambda(callbacks, entry, 0) }
                AnimeCard(entry.summary, onClick, modifier, subtitle)
            }
        }
    }

    /** Episode reached and last watch time, joined by a dot where both are present. */
    private fun watchSubtitle(entry: WatchEntry): String {
        // Example: currentEpisode 3 with a non-blank lastWatched gives the episode text with the
        // digit run through toPersianDigits, then " · ", then the last-watched text. Episode 0 or
        // below with a blank lastWatched gives an empty string.
        val builder = StringBuilder()
        // Zero and negative episode counts add nothing, so no episode text appears before anything
        // has been watched.
        if (entry.currentEpisode > 0) {
            builder.append("\u062a\u0627 \u0642\u0633\u0645\u062a ")
            builder.append(toPersianDigits(entry.currentEpisode.toString()))
        }
        if (!entry.lastWatched.isBlank()) {
            // The dot separator is added only when episode text already precedes it, so the result
            // never starts with a dangling separator.
            if (builder.length > 0) {
                builder.append(" \u00b7 ")
            }
            builder.append("\u0622\u062e\u0631\u06cc\u0646 \u062a\u0645\u0627\u0634\u0627: ")
            // lastWatched is appended exactly as stored, with no reformatting or digit conversion,
            // unlike the episode number.
            builder.append(entry.lastWatched)
        }
        return builder.toString()
    }
}
