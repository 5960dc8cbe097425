/*
 * Renders the body of an episode's link sheet from one EpisodeState value. Depending on that value
 * it shows a loading skeleton, an error box with retry, nothing, or the media details of a Ready
 * state. Within Ready, the media flags are tested in a fixed order: a message-and-button block for
 * the login or premium case, plain text for an empty link list, and otherwise a mode row, an
 * optional locked-qualities banner and one row per link. User actions leave only through the
 * constructor callbacks. The only value the sheet writes is linkLauncher, which it shares with
 * ModeDropdownRow.
 */
package app.ui.detail

import android.content.Context
import app.ui.detail.EpisodeState.Companion.Idle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.MediaLink
import components.ActionButton
import components.ErrorRetryBox
import components.LockedQualitiesBanner
import components.ModeDropdownRow
import components.ShimmerPlaceholder
import medialinks.EpisodeMediaLinkRow
import playback.pickPreferredLink
import theme.BorderColor
import theme.CardSurface
import theme.PremiumAccent
import theme.TextSecondary

/**
 * State is a private val, so one instance always draws the same snapshot, and the is-checks in
 * Content can smart-cast it to Ready or Failed. Showing a different state requires a new sheet
 * built with it.
 */
class EpisodeMediaSheet(
    private val state: EpisodeState,
    private val onRetry: () -> Unit,
    private val onPurchase: () -> Unit,
    private val episodeSlug: String,
    private val context: Context,
    private val onLogin: () -> Unit,
    private val linkLauncher: MutableState<Boolean>,
    private val onLinkClick: (MediaLink, Boolean) -> Unit,
    private val onDownload: (link: MediaLink) -> Unit,
    private val onCopy: (link: MediaLink) -> Unit,
    private val onShare: (link: MediaLink) -> Unit
) {
    /**
     * Draws into its own Column with 20dp side padding and 24dp bottom padding. The heading and
     * the 12dp spacer come first, and a state-specific block follows.
     */
    @Composable
    fun Content(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(bottom = 24.dp)
        ) {
            // Only a Ready state supplies a title. Loading, failed and idle states all show the
            // same fixed fallback heading.
            Text(
                text = if (state is Ready) state.title else "\u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Failed shows its message unless it is empty or whitespace-only, in which case fixed
            // fallback text appears. Its retry forwards straight to onRetry. Idle adds nothing
            // below the heading.
            when (state) {
                is LoadingState -> {
                    // Skeleton height in worked numbers: three shimmer bars of 48, 60 and 60dp
                    // with two 10dp gaps and 8dp padding above and below give 48+60+60+20+16 =
                    // 204dp.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        ShimmerPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 48.dp),
                            shape = RoundedCornerShape(12.dp)
                        )
                        ShimmerPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 60.dp),
                            shape = RoundedCornerShape(14.dp)
                        )
                        ShimmerPlaceholder(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = 60.dp),
                            shape = RoundedCornerShape(14.dp)
                        )
                    }
                }
                is Failed -> ErrorRetryBox(
                    message = state.message.ifBlank { "\u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f" },
                    onRetry = { onRetry() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                )
                is Ready -> {
                    // Branch order sets precedence. needLogin is tested first, then premiumLocked,
                    // then an empty link list. Media with both needLogin and premiumLocked true
                    // shows only the login prompt, and a locked item shows no links even if its
                    // list is non-empty.
                    when {
                        state.media.needLogin -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Like the other media messages, the server text is used unless
                                // blank, and fixed fallback text replaces it otherwise.
                                Text(
                                    text = state.media.message.ifBlank { "\u0628\u0631\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u0634\u0648\u06cc\u062f." },
                                    color = TextSecondary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                                // The button only forwards to onLogin. Nothing in this sheet
                                // changes the displayed state after the tap.
                                ActionButton(
                                    text = "\u0648\u0631\u0648\u062f \u0628\u0647 \u062d\u0633\u0627\u0628 \u0632\u0646\u062a\u0627\u0648\u0648",
                                    onClick = onLogin,
                                    modifier = Modifier.fillMaxWidth(),
                                    icon = w0.c_2.w()
                                )
                            }
                        }
                        state.media.premiumLocked -> {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(
                                    imageVector = w2.t_2.n(),
                                    contentDescription = null,
                                    modifier = Modifier.size(36.dp),
                                    tint = PremiumAccent
                                )
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = state.media.message.ifBlank { "\u0627\u06cc\u0646 \u0645\u062d\u062a\u0648\u0627 \u0648\u06cc\u0698\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0627\u0633\u062a." },
                                    color = TextSecondary,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge
                                )
                                Spacer(modifier = Modifier.height(14.dp))
                                // This button and the locked-qualities banner further down both
                                // call onPurchase, so the two lead into the same flow.
                                ActionButton(
                                    text = "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9 \u0648\u06cc\u0698\u0647",
                                    onClick = onPurchase,
                                    modifier = Modifier.fillMaxWidth(),
                                    icon = w2.t_2.n()
                                )
                            }
                        }
                        // Reached only when neither lock flag is set. An empty list shows a single
                        // line of text and no mode row or banner.
                        state.media.links.isEmpty() -> Text(
                            text = state.media.message.ifBlank { "\u0644\u06cc\u0646\u06a9\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u061b \u06a9\u0645\u06cc \u0628\u0639\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f" },
                            color = TextSecondary,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        else -> {
                            // Padding is applied before clip and clickable, so the 10dp gap below
                            // the card lies outside the rounded, tappable area. A tap sets
                            // linkLauncher to true. That same MutableState object is passed to
                            // ModeDropdownRow, which can therefore see or change the value.
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 10.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .clickable { linkLauncher.value = true },
                                shape = RoundedCornerShape(12.dp),
                                color = CardSurface,
                                border = BorderStroke(1.dp, BorderColor.copy(alpha = 0.25f))
                            ) {
                                ModeDropdownRow(episodeSlug, context, linkLauncher)
                            }
                            // The banner appears only when at least one quality is locked. It sits
                            // above the playable links rather than replacing them, unlike the
                            // premiumLocked branch.
                            if (state.media.lockedQualities.isNotEmpty()) {
                                Surface(
                                    modifier = Modifier
                                        .padding(bottom = 10.dp)
                                        .fillMaxWidth()
                                        .clip(RoundedCornerShape(10.dp))
                                        .clickable { onPurchase() },
                                    shape = RoundedCornerShape(10.dp),
                                    color = PremiumAccent.copy(alpha = 0.12f),
                                    border = BorderStroke(1.dp, PremiumAccent.copy(alpha = 0.4f))
                                ) {
                                    LockedQualitiesBanner(state.media)
                                }
                            }
                            // Link preselected for this episode and context
                            val defaultLink = remember(state.media.links, episodeSlug, context) {
                                // The remember keys are the link list, the slug and the context.
                                // The pick is recomputed only when one of them changes, so
                                // recompositions with the same inputs reuse the earlier choice
                                // instead of calling pickPreferredLink again.
                                pickPreferredLink(state.media.links, episodeSlug, context)
                            }
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                // Rows keep the list's order. selected compares each link to
                                // defaultLink with ==, so highlighting follows equality rather
                                // than position. A row tap always passes false as the second
                                // argument to onLinkClick. Download, copy and share each receive
                                // the row's own link.
                                state.media.links.forEach { link ->
                                    EpisodeMediaLinkRow(
                                        link = link,
                                        selected = link == defaultLink,
                                        onClick = {
                                            onLinkClick(link, false)
                                        },
                                        onDownload = { onDownload(link) },
                                        onCopy = { onCopy(link) },
                                        onShare = { onShare(link) }
                                    )
                                }
                            }
                        }
                    }
                }
                // Idle renders nothing, leaving only the heading and spacer visible.
                Idle -> {}
            }
        }
    }
}
