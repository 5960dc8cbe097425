package home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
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
     * Rows are emitted in a fixed order, and every optional row is skipped when its source is
     * empty, so the set of keys changes with the data. Every key must stay unique within this
     * list.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(key = "topbar") {
            HomeSectionsContent(
                trends = trendItems,
                homeData = homeData,
                navigator = navigator,
                topBarInset = topBarInset,
            )
        }

        if (homeData.featured.isNotEmpty()) {
            lazyListScope.item(key = "hero") {
                // The same composable also renders the genres row further down; mode selects which
                // one.
                HomeCarouselItem(item = homeData, navigator = navigator, mode = 0)
            }
        }

        // Weekly shortcut
        lazyListScope.item(key = "weekly-shortcut") {
            SupportScreenContent(onBack = navigator, mode = 1)
        }

        if (scheduleItems.isNotEmpty()) {
            lazyListScope.item(key = "weekly-schedule-row") {
                HomeSectionItem2(
                    collections = scheduleItems,
                    spacing = itemSpacing,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    isCompact = compact,
                    navigator = navigator,
                    columns = 0,
                )
            }
        }

        if (continueItems.isNotEmpty()) {
            lazyListScope.item(key = "continue-watching") {
                HomeSectionItem2(
                    collections = continueItems,
                    spacing = itemSpacing,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    isCompact = compact,
                    navigator = navigator,
                    columns = 1,
                )
            }
        }

        if (trendItems.isNotEmpty()) {
            lazyListScope.item(key = "trends") {
                HomeSectionItem2(
                    collections = trendItems,
                    spacing = itemSpacing,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    isCompact = compact,
                    navigator = navigator,
                    columns = 2,
                )
            }
        }

        homeData.sections.forEachIndexed { index, section ->
            if (section.items.isEmpty()) return@forEachIndexed
            // A blank section key falls back to the position, so index 3 gives "section_3". The
            // underscore form differs from the hyphenated item key "section-3".
            val stableKey = section.key.ifBlank { "section_$index" }
            // The key uses the index in homeData.sections, which still advances past skipped empty
            // sections. A row therefore keeps its key even when an earlier section disappears.
            lazyListScope.item(key = "section-$index") {
                HomeSectionRow(
                    collections = section,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    sectionKey = stableKey,
                    isCompact = compact,
                    navigator = navigator,
                    columns = index,
                    spacing = itemSpacing,
                )
            }
        }

        if (characterItems.isNotEmpty()) {
            lazyListScope.item(key = "characters-row") {
                HomeSectionItem(
                    collections = characterItems,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    navigator = navigator,
                )
            }
        }

        if (homeData.genres.isNotEmpty()) {
            lazyListScope.item(key = "genres") {
                HomeCarouselItem(item = homeData, navigator = navigator, mode = 1)
            }
        }

        if (homeData.news.isNotEmpty()) {
            lazyListScope.item(key = "news") {
                // Unlike the other HomeSectionItem2 rows, this one receives the whole homeData
                // rather than a prepared list, and it uses newsSpacing instead of itemSpacing.
                HomeSectionItem2(
                    collections = homeData,
                    spacing = newsSpacing,
                    horizontalPadding = horizontalPadding,
                    verticalPadding = verticalPadding,
                    isCompact = compact,
                    navigator = navigator,
                    columns = 3,
                )
            }
        }

        // Trailing space at the end of the list.
        lazyListScope.item(key = "bottom-space") {
            Spacer(modifier = Modifier.padding(0.dp))
        }
    }
}
