/*
 * Adds the home screen's rows to a LazyListScope in a fixed top-to-bottom order: top bar, featured
 * carousel, weekly shortcut, schedule, continue-watching and trend rows, the sections from
 * homeData, then characters, genres, news and a closing spacer. Optional rows are emitted only
 * when their data is non-empty, so empty data leaves no header or gap. Each item gets its own
 * string key, which lets LazyColumn keep scroll position and item state when rows come and go.
 * HomeListContent reorders its caller's arguments onto the constructor, turns the raw floats into
 * dp and inverts the wide flag into compact.
 */
package home

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.images.SectionHeader
import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.HomeData

/**
 * Builds the LazyListScope content for the home screen column.
 */
class HomeLazyColumnContent(
    private val homeData: HomeData,
    private val scheduleItems: List<Any?>,
    private val continueItems: List<Any?>,
    private val trendItems: List<Any?>,
    private val characterItems: List<Any?>,
    private val navigator: NavController,
    private val topBarInset: Int,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val compact: Boolean,
    private val itemSpacing: Dp,
    private val newsSpacing: Dp,
) : Function1<LazyListScope, Unit> {

    /**
     * The order of these item calls is the order on screen, and every key must stay unique within
     * the list, since LazyColumn rejects duplicate keys.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // Always added, even when every list is empty, so the top bar and its badge count
        // (topBarInset) still appear on an empty home.
        lazyListScope.item(key = "topbar") {
            HomeSectionsContent(
                items = trendItems,
                homeData = homeData,
                onNavigate = navigator,
                badgeCount = topBarInset,
            )(this, currentComposer, 0)
        }

        // Gated on homeData.featured; the same HomeCarouselItem call with entry 1 builds the
        // genres item further down.
        if (homeData.featured.isNotEmpty()) {
            lazyListScope.item(key = "hero") {
                HomeCarouselItem(homeData = homeData, onItemClick = navigator, entry = 0)(this, currentComposer, 0)
            }
        }

        // Weekly shortcut
        lazyListScope.item(key = "weekly-shortcut") {
            // Unconditional, so the weekly shortcut shows even when scheduleItems is empty.
            SupportScreenContent(onBack = navigator, mode = 1)
        }

        // Schedule, continue-watching, trend and news rows all go through HomeSectionItem2 and
        // differ in content and kind (0, 1, 2, 3); dp values are passed as raw floats via .value.
        if (scheduleItems.isNotEmpty()) {
            lazyListScope.item(key = "weekly-schedule-row") {
                HomeSectionItem2(
                    content = scheduleItems,
                    itemSpacing = itemSpacing.value,
                    horizontalPadding = horizontalPadding.value,
                    topPadding = verticalPadding.value,
                    compact = compact,
                    navController = navigator,
                    kind = 0,
                )(this)
            }
        }

        if (continueItems.isNotEmpty()) {
            lazyListScope.item(key = "continue-watching") {
                HomeSectionItem2(
                    content = continueItems,
                    itemSpacing = itemSpacing.value,
                    horizontalPadding = horizontalPadding.value,
                    topPadding = verticalPadding.value,
                    compact = compact,
                    navController = navigator,
                    kind = 1,
                )(this)
            }
        }

        if (trendItems.isNotEmpty()) {
            lazyListScope.item(key = "trends") {
                HomeSectionItem2(
                    content = trendItems,
                    itemSpacing = itemSpacing.value,
                    horizontalPadding = horizontalPadding.value,
                    topPadding = verticalPadding.value,
                    compact = compact,
                    navController = navigator,
                    kind = 2,
                )(this)
            }
        }

        // Sections with no items are skipped, but index still counts them, so keys and fallback
        // names follow the position in homeData.sections rather than the position on screen.
        homeData.sections.forEachIndexed { index, section ->
            if (section.items.isEmpty()) return@forEachIndexed
            // A blank key falls back to the position: a section at index 2 with a blank key is
            // routed as section_2.
            val stableKey = section.key.ifBlank { "section_$index" }
            // The list key uses the index rather than stableKey, so two sections that share a key
            // still get distinct items.
            lazyListScope.item(key = "section-$index") {
                // The section's title over its row of cards; "more" opens the section's own list (route
                // "section/{key}?title=", as UiActionTask case 17 builds it).
                Column(Modifier.padding(top = verticalPadding)) {
                    // The key and the title both pass through Uri.encode, so a slash, space or '?'
                    // cannot break the route's path or query; a title "A/B" goes in as "A%2FB".
                    SectionHeader(
                        title = section.title,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        actionText = "مشاهده همه",
                        onAction = { navigator.navigate("section/" + Uri.encode(stableKey) + "?title=" + Uri.encode(section.title)) },
                    )
                    Spacer(Modifier.height(12.dp))
                    // Cards are spaced 16 dp apart when compact and 12 dp otherwise; itemSpacing
                    // is handed to HomeSectionRow as a raw float.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(if (compact) 16.dp else 12.dp),
                        content = HomeSectionRow(section, index, navigator, itemSpacing.value),
                    )
                }
            }
        }

        // characterItems is cast to List<CharacterBrief> without checking its elements, so callers
        // must pass only CharacterBrief values.
        if (characterItems.isNotEmpty()) {
            lazyListScope.item(key = "characters-row") {
                HomeSectionItem(
                    items = characterItems as List<CharacterBrief>,
                    horizontalPadding = horizontalPadding,
                    topPadding = verticalPadding,
                    navigator = navigator,
                )
            }
        }

        if (homeData.genres.isNotEmpty()) {
            lazyListScope.item(key = "genres") {
                HomeCarouselItem(homeData = homeData, onItemClick = navigator, entry = 1)(this, currentComposer, 0)
            }
        }

        // The news row takes the whole homeData rather than a list and uses newsSpacing in place
        // of itemSpacing.
        if (homeData.news.isNotEmpty()) {
            lazyListScope.item(key = "news") {
                HomeSectionItem2(
                    content = homeData,
                    itemSpacing = newsSpacing.value,
                    horizontalPadding = horizontalPadding.value,
                    topPadding = verticalPadding.value,
                    compact = compact,
                    navController = navigator,
                    kind = 3,
                )(this)
            }
        }

        // Trailing space at the end of the list.
        lazyListScope.item(key = "bottom-space") {
            Spacer(modifier = Modifier.padding(0.dp))
        }
    }
}

/**
 * The home column under the name and argument order HomeBoxContent uses: the continue-watching
 * [items], the unread count for the top bar's badge, paddings and the card widths (poster rows,
 * news) in dp. (A second constructor would clash with the primary one on the JVM: Dp is a Float.)
 */
internal fun HomeListContent(
    homeData: HomeData?,
    trends: List<*>,
    characters: List<*>,
    items: List<*>,
    weeklySchedule: List<*>,
    navigator: NavController,
    unreadCount: Int,
    contentPadding: Float,
    sectionSpacing: Float,
    isWide: Boolean,
    preferredHeight: Float,
    preferredWidth: Float,
) = HomeLazyColumnContent(
    homeData!!, weeklySchedule, items, trends, characters, navigator, unreadCount,
    contentPadding.dp, sectionSpacing.dp, !isWide, preferredHeight.dp, preferredWidth.dp,
)
