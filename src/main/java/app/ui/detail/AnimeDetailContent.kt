/*
 * Renders one of two lazy-list items for an AnimeDetail; which one is fixed by the public
 * constructor that built the object. Both public constructors fill the same private fields. Those
 * fields are typed Any? so that one field can hold a different type for each kind, and invoke
 * casts them back to the types that constructor accepted. Kind 0 passes the detail's title,
 * comments and comment count, plus the other values unchanged, to CommentsSection and returns.
 * Kind 1 stacks these in one Box, each drawn above the last: an image, a gradient, a bottom row
 * with poster, tags, titles and score, an optional cover and the top bar.
 */
package app.ui.detail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.AnimeSummary
import com.callaro.app.data.model.WeeklyItem
import components.NetworkImage
import components.formatScore
import components.rememberToast
import icons.sensitiveIcon
import schedule.WeeklyBadge
import schedule.rememberWeeklyBadge
import schedule.starIcon
import sections.CommentsSection
import sections.HeroTopBar
import theme.Accent
import theme.HeroGradient
import theme.MutedText

// Lazy list item content: kind 0 renders the comments section, kind 1 the hero header.
class AnimeDetailContent private constructor(
    private val kind: Int,
    private val animeDetail: AnimeDetail,
    private val compactLayout: Boolean,
    private val summary: Any?,
    private val showAdultContent: Boolean,
    private val listState: Any?,
    private val onAction: () -> Unit,
    private val onSeasonSelect: Any?,
    private val context: Any?,
) {
    /**
     * Builds kind 0. Here summary is a String?, listState a Function3, onSeasonSelect a Function2
     * and context a Function1, which are the types the comments branch of invoke casts to.
     */
    constructor(
        animeDetail: AnimeDetail,
        compactLayout: Boolean,
        summary: String?,
        showAdultContent: Boolean,
        listState: Function3<*, *, *, *>,
        onAction: () -> Unit,
        onSeasonSelect: Function2<*, *, *>,
        context: Function1<*, *>,
    ) : this(0, animeDetail, compactLayout, summary, showAdultContent, listState, onAction, onSeasonSelect, context)

    /**
     * Builds kind 1. compactLayout comes before animeDetail here, the reverse of the kind 0
     * constructor. summary, listState, onSeasonSelect and context take the AnimeSummary,
     * LazyListState, WeeklyItem? and Context types that the hero branch casts to.
     */
    constructor(
        compactLayout: Boolean,
        animeDetail: AnimeDetail,
        summary: AnimeSummary,
        listState: LazyListState,
        showAdultContent: Boolean,
        onAction: () -> Unit,
        onSeasonSelect: WeeklyItem?,
        context: Context,
    ) : this(1, animeDetail, compactLayout, summary, showAdultContent, listState, onAction, onSeasonSelect, context)

    /**
     * Each branch casts the shared Any? fields to its own types. Because the primary constructor
     * is private, a given kind only ever holds values that came through its matching public
     * constructor.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        if (kind == 0) {
            // Uses titleFa unless it is blank (empty or whitespace only), then falls back to
            // titleEn. For example, a titleFa of "  " with a titleEn of "X" gives "X".
            val title = animeDetail.summary.titleFa.takeIf { it.isNotBlank() } ?: animeDetail.summary.titleEn
            CommentsSection(
                title,
                animeDetail.comments,
                animeDetail.commentCount,
                compactLayout,
                summary as String?,
                showAdultContent,
                listState as Function3<*, *, *, *>,
                onAction,
                onSeasonSelect as Function2<*, *, *>,
                context as Function1<*, *>,
            )
            // Ends the call here, so the hero layout below is never composed for kind 0.
            return
        }

        Box(Modifier.fillMaxWidth()) {
            // The image and the gradient share this height: 380dp when compactLayout is true,
            // 248dp otherwise.
            val heroHeight = if (compactLayout) 380.dp else 248.dp
            val selectedSummary = summary as AnimeSummary
            // Only the first banner is checked. If banners is empty or its first entry is blank,
            // the poster is used, even when a later banner is set.
            val heroImage = animeDetail.banners.firstOrNull()?.takeIf { it.isNotBlank() }
                ?: selectedSummary.poster
            // The cast runs during composition. The graphicsLayer block captures this state and
            // hands it to applyHeroParallax whenever the layer block runs.
            val state = listState as LazyListState
            NetworkImage(
                imageUrl = heroImage,
                contentDescription = selectedSummary.titleFa,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(heroHeight)
                    .graphicsLayer { applyHeroParallax(state) },
                shape = RoundedCornerShape(0),
                contentScale = ContentScale.Crop,
            )
            // Declared after the image, so the gradient is drawn over it across the same full
            // width and height.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(heroHeight)
                    .background(Brush.verticalGradient(HeroGradient)),
            )
            // Anchored to the bottom-start of the hero Box. Horizontal padding is 32dp or 16dp and
            // bottom padding is 12dp or 6dp, depending on compactLayout.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(
                        start = if (compactLayout) 32.dp else 16.dp,
                        end = if (compactLayout) 32.dp else 16.dp,
                        bottom = if (compactLayout) 12.dp else 6.dp,
                    ),
                verticalAlignment = Alignment.Bottom,
            ) {
                // The poster frame has a fixed aspect ratio, so its height is the width divided by
                // 0.6976744: about 258dp at the 180dp width and 172dp at 120dp. The clip comes
                // before the border so that both follow the same rounded shape.
                Box(
                    Modifier
                        .width(if (compactLayout) 180.dp else 120.dp)
                        .aspectRatio(0.6976744f)
                        .clip(RoundedCornerShape(if (compactLayout) 20.dp else 16.dp))
                        .border(1.2.dp, Color(0x33FFFFFF), RoundedCornerShape(if (compactLayout) 20.dp else 16.dp)),
                ) {
                    NetworkImage(
                        imageUrl = selectedSummary.poster,
                        contentDescription = selectedSummary.titleFa,
                        modifier = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(if (compactLayout) 20.dp else 16.dp),
                    )
                    // In kind 1, onSeasonSelect holds the WeeklyItem? given to the constructor;
                    // when it is null, no badge is composed.
                    val weeklyItem = onSeasonSelect as WeeklyItem?
                    if (weeklyItem != null) {
                        val badge = rememberWeeklyBadge(weeklyItem, true)
                        // Declared after the poster image in the same Box, so the badge is drawn
                        // over the poster's bottom edge and spans its width.
                        Box(
                            Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                        ) {
                            WeeklyBadge(badge.label, badge.color)
                        }
                    }
                }
                Spacer(Modifier.width(if (compactLayout) 24.dp else 14.dp))
                // weight(1f) gives this column whatever row width is left after the poster and
                // spacer, so its text is bounded by that width and ellipsizes within it.
                Column(Modifier.weight(1f)) {
                    // FlowRow wraps the tags onto new lines when they exceed the column width,
                    // with 6dp between tags and 4dp between lines.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        HeroTags(onSeasonSelect as WeeklyItem?, selectedSummary)
                    }
                    Spacer(Modifier.height(8.dp))
                    // The main title is capped at two lines with an ellipsis. Its style is
                    // displaySmall in compact layout and headlineMedium otherwise.
                    Text(
                        text = selectedSummary.titleFa,
                        color = Color.White,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = if (compactLayout) {
                            MaterialTheme.typography.displaySmall
                        } else {
                            MaterialTheme.typography.headlineMedium
                        },
                    )
                    // The English line, together with its haptics, toast and context cast, is
                    // composed only when titleEn is not blank. So context is cast to Context only
                    // on this path.
                    if (selectedSummary.titleEn.isNotBlank()) {
                        val haptics = LocalHapticFeedback.current
                        val showMessage = rememberToast()
                        val screenContext = context as Context
                        Text(
                            text = selectedSummary.titleEn,
                            modifier = Modifier.clickable {
                                // On tap, passes the Context, the summary, the haptic feedback
                                // handle and the toast function to copyEnglishTitle.
                                copyEnglishTitle(screenContext, selectedSummary, haptics, showMessage)
                            },
                            color = Color(0xB3FFFFFF),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The score chip appears only for a non-blank score string, and the raw string
                    // goes through formatScore before it is shown.
                    if (selectedSummary.score.isNotBlank()) {
                        Spacer(Modifier.height(6.dp))
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color(0x55000000))
                                .border(0.8.dp, Accent.copy(alpha = 0.5f), RoundedCornerShape(8.dp))
                                .padding(horizontal = 8.dp),
                        ) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    imageVector = starIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.size(if (compactLayout) 18.dp else 14.dp),
                                    tint = Accent,
                                )
                                Spacer(Modifier.width(4.dp))
                                Text(
                                    text = formatScore(selectedSummary.score),
                                    color = Accent,
                                    fontWeight = FontWeight.SemiBold,
                                    style = if (compactLayout) {
                                        MaterialTheme.typography.titleMedium
                                    } else {
                                        MaterialTheme.typography.labelLarge
                                    },
                                )
                            }
                        }
                    }
                }
            }
            // The cover is composed only for titles whose adultContent is true, and only while
            // showAdultContent is false.
            if (selectedSummary.adultContent && !showAdultContent) {
                // Keyed on animeId: the flag survives saved-state restoration and resets to false
                // when a different animeId is passed.
                val revealed = rememberSaveable(animeDetail.animeId) { mutableStateOf(false) }
                if (!revealed.value) {
                    // matchParentSize makes the cover span the whole hero Box, hiding the image,
                    // titles and score. A tap sets revealed, which removes the cover for as long
                    // as that saved flag lives.
                    Box(
                        Modifier
                            .matchParentSize()
                            .background(Color(0xF208080F))
                            .clickable { revealed.value = true },
                        contentAlignment = Alignment.Center,
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Box(
                                Modifier
                                    .size(54.dp)
                                    .clip(CircleShape)
                                    .background(Color(0x22F59E0B)),
                                contentAlignment = Alignment.Center,
                            ) {
                                Icon(
                                    imageVector = sensitiveIcon(),
                                    contentDescription = null,
                                    modifier = Modifier.size(30.dp),
                                    tint = Accent,
                                )
                            }
                            Spacer(Modifier.height(10.dp))
                            // Two lines under the icon: a white SemiBold titleMedium heading, then
                            // a bodySmall line in MutedText.
                            Text(
                                text = "\u0645\u062d\u062a\u0648\u0627\u06cc \u062d\u0633\u0627\u0633",
                                color = Color.White,
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Spacer(Modifier.height(4.dp))
                            Text(
                                text = "\u0628\u0631\u0627\u06cc \u0646\u0645\u0627\u06cc\u0634 \u062a\u0635\u0648\u06cc\u0631 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f",
                                color = MutedText,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                }
            }
            // Composed last, so the top bar is drawn above the image, the gradient and the cover,
            // and takes touches in its own area before the cover does.
            HeroTopBar(onAction)
        }
    }
}
