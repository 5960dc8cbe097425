/*
 * Draws one section of the home list. invoke switches on kind and lays out a header above a
 * horizontally scrolling LazyRow, then passes the row body to a HomeRowItems built from content.
 * The content field is typed Any and is cast inside each branch. Kinds 0 to 2 must get a List and
 * every other kind a HomeData, or the cast throws ClassCastException during composition. Click
 * handlers and row bodies are wrapped in remember, keyed on their inputs, so recomposition reuses
 * them until those inputs change.
 */
package home

import app.schedule.NavigationAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.HomeData
import app.images.SectionHeader
import g2.C_2
import graphics.TrendingIcon
import icons.SeeAllIcon
import theme.AccentColor
import theme.MutedTextColor
import theme.TrendingColor

/**
 * Content of one home-screen list item: a section header followed by a horizontal row.
 * [kind] picks the section: 0 = airing now, 1 = continue watching, 2 = trending, else = news.
 */
class HomeSectionItem2(
    val topPadding: Float,
    val horizontalPadding: Float,
    val navController: C_2,
    val compact: Boolean,
    val content: Any,
    val itemSpacing: Float,
    val kind: Int,
) {
    /**
     * Alternate constructor for list-backed sections. It takes its arguments in a different order
     * and forwards them to the primary constructor, which stores list as content. Callers using it
     * still need kind 0, 1 or 2, since any other kind casts content to HomeData.
     */
    constructor(
        topPadding: Float,
        horizontalPadding: Float,
        compact: Boolean,
        list: List<*>,
        itemSpacing: Float,
        navController: C_2,
        kind: Int,
    ) : this(topPadding, horizontalPadding, navController, compact, list, itemSpacing, kind)

    /**
     * Because invoke is an operator, an instance is called like a function with the item scope.
     * The layout is chosen again from kind on each composition.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Any kind other than 0, 1 or 2, negative values included, falls through to the else
        // branch.
        when (kind) {
            0 -> { // Airing now, the whole header opens the full list
                Column(
                    modifier = Modifier.padding(top = topPadding.dp),
                ) {
                    // The clickable spans the full-width row, so a tap on the title, subtitle or
                    // icon runs the same NavigationAction. remember keyed on navController keeps
                    // one handler instance across recompositions and builds a new one only when
                    // navController changes.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = horizontalPadding.dp)
                                .clickable(onClick = remember(navController) { NavigationAction(navController, 16) }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // weight(1f) gives the text column all the width left after the icon,
                        // which keeps the icon pinned to the row's end edge.
                        Column(
                            modifier = Modifier.weight(1f),
                        ) {
                            Text(
                                text = "\u0628\u0631\u062a\u0631\u06cc\u0646 \u0627\u0646\u06cc\u0645\u0647\u200c\u0647\u0627\u06cc \u062f\u0631 \u062d\u0627\u0644 \u067e\u062e\u0634",
                                color = MaterialTheme.colorScheme.onBackground,
                                style =
                                    MaterialTheme.typography.titleMedium.copy(
                                        fontWeight = FontWeight.Bold,
                                    ),
                            )
                            Text(
                                text = "\u0634\u0645\u0627\u0631\u0634 \u0645\u0639\u06a9\u0648\u0633 \u0632\u0645\u0627\u0646 \u067e\u062e\u0634 \u0642\u0633\u0645\u062a\u200c\u0647\u0627\u06cc \u062c\u062f\u06cc\u062f",
                                color = MutedTextColor,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }

                        // The icon has no click handler of its own, so taps on it reach the row's
                        // clickable. Accessibility services read its contentDescription.
                        Icon(
                            imageVector = SeeAllIcon,
                            contentDescription = "\u0645\u0634\u0627\u0647\u062f\u0647 \u0647\u0645\u0647",
                            modifier = Modifier.size(20.dp),
                            tint = AccentColor,
                        )
                    }

                    // Every branch leaves the same 12dp gap between the header and the row.
                    Spacer(Modifier.height(12.dp))

                    // The star projection checks only that content is a List, not its element
                    // types. HomeRowItems receives the elements as they are.
                    val list = content as List<*>
                    // The gap between cards is 16dp when compact and 12dp otherwise; itemSpacing
                    // does not affect it and is only passed on to HomeRowItems. For example, three
                    // cards in compact mode have two gaps, 32dp in total. contentPadding lines the
                    // first card up with the header's inset while still letting items scroll to
                    // the screen edge.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy((if (compact) 16 else 12).dp),
                        content = remember(list, itemSpacing, navController) { HomeRowItems(list, itemSpacing, navController, 0) },
                    )
                }
            }
            // Uses the shared SectionHeader with a subtitle and no action, so unlike kind 0 this
            // header does not respond to taps.
            1 -> { // Continue watching
                Column(
                    modifier = Modifier.padding(top = topPadding.dp),
                ) {
                    SectionHeader(
                        title = "\u0627\u062f\u0627\u0645\u0647 \u062a\u0645\u0627\u0634\u0627",
                        modifier = Modifier.padding(horizontal = horizontalPadding.dp),
                        subtitle = "\u0627\u0632 \u0647\u0645\u0627\u0646\u200c\u062c\u0627 \u06a9\u0647 \u0631\u0647\u0627 \u06a9\u0631\u062f\u06cc",
                    )
                    Spacer(Modifier.height(12.dp))

                    val list = content as List<*>
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy((if (compact) 16 else 12).dp),
                        content = remember(list, itemSpacing, navController) { HomeRowItems(list, itemSpacing, navController, 1) },
                    )
                }
            }
            // The header is built inline rather than with SectionHeader so that an icon can come
            // before the title.
            2 -> { // Trending
                Column(
                    modifier = Modifier.padding(top = topPadding.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = TrendingIcon,
                            contentDescription = "\u062a\u0631\u0646\u062f\u0647\u0627",
                            modifier = Modifier.size(22.dp),
                            tint = TrendingColor,
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            text = "\u062a\u0631\u0646\u062f\u0647\u0627 \u0648 \u067e\u0631\u0628\u0627\u0632\u062f\u06cc\u062f\u062a\u0631\u06cc\u0646\u200c\u0647\u0627",
                            color = MaterialTheme.colorScheme.onBackground,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The weighted spacer absorbs the leftover width and pushes the second
                        // text to the end edge. Row mirrors this order in right-to-left layouts.
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = "\u062f\u0627\u063a\u200c\u062a\u0631\u06cc\u0646\u200c\u0647\u0627\u06cc \u0647\u0641\u062a\u0647",
                            color = MutedTextColor,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }

                    Spacer(Modifier.height(12.dp))

                    val list = content as List<*>
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy((if (compact) 16 else 12).dp),
                        content = remember(list, itemSpacing, navController) { HomeRowItems(list, itemSpacing, navController, 2) },
                    )
                }
            }
            else -> { // Latest news, with a link to all news
                // This branch casts before building the layout. It passes the whole HomeData, not
                // a list, to a different HomeRowItems overload whose arguments come in another
                // order.
                val data = content as HomeData
                Column(
                    modifier = Modifier.padding(top = topPadding.dp),
                ) {
                    // actionText and onAction add a tappable link to the header. The action is
                    // remembered on navController, the same way as kind 0's row click.
                    SectionHeader(
                        title = "\u0622\u062e\u0631\u06cc\u0646 \u0627\u062e\u0628\u0627\u0631 \u0627\u0646\u06cc\u0645\u0647",
                        modifier = Modifier.padding(horizontal = horizontalPadding.dp),
                        actionText = "\u0647\u0645\u0647 \u0627\u062e\u0628\u0627\u0631",
                        onAction = remember(navController) { NavigationAction(navController, 14) },
                    )
                    Spacer(Modifier.height(12.dp))

                    LazyRow(
                        contentPadding = PaddingValues(horizontal = horizontalPadding.dp),
                        horizontalArrangement = Arrangement.spacedBy((if (compact) 16 else 12).dp),
                        content = remember(data, navController, itemSpacing) { HomeRowItems(data, navController, itemSpacing) },
                    )
                }
            }
        }
    }
}
