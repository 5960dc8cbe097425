/*
 * Shared Compose building blocks for the app's screens: poster images with shimmer and failure
 * fallback, list rows and grid cards for anime summaries, buttons, chips, badges, headers, empty
 * and error states, a pull-to-refresh wrapper and a snackbar message channel. Cards and rows pull
 * their poster from PosterImage and their chips from InfoChip, ScoreBadge and tagColor, so a style
 * change there reaches both layouts. AnimeCard also reads the live weekly schedule from
 * WeeklyItemPublisher to pick between a countdown overlay and a status row. Messages flow from
 * rememberShowMessage through the LocalImageState composition local to the SnackbarHost that
 * MessageHost places above its content, so a MessageHost must wrap any caller.
 */
package app.images

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.BrokenImage
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.model.AnimeSummary
import app.schedule.WeeklyItemPublisher
import app.theme.AppColors
import app.util.normalizeImageUrl
import app.util.toPersianDigits
import app.widgets.CountdownOverlay
import app.widgets.rememberCountdown
import app.widgets.starIcon
import coil.compose.AsyncImage
import coil.request.ImageRequest
import kotlinx.coroutines.launch

/** Snackbar host state shared with [rememberShowMessage]. */
val LocalImageState = staticCompositionLocalOf { SnackbarHostState() }

/**
 * Draws the app logo from a fixed drawable resource; the null contentDescription makes
 * accessibility services treat it as decoration.
 */
@Composable
fun AppLogo(modifier: Modifier) {
    Image(
        painter = painterResource(2131165265),
        contentDescription = null,
        modifier = modifier,
    )
}

/**
 * Creates one SnackbarHostState per host and exposes it to everything inside content through
 * LocalImageState, so rememberShowMessage calls anywhere below post to this host.
 */
@Composable
fun MessageHost(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // Remembered so the same state, with any queued snackbars, survives recomposition of the host.
    val snackbarHostState = remember { SnackbarHostState() }
    CompositionLocalProvider(LocalImageState provides snackbarHostState) {
        Box(modifier) {
            content()
            // Emitted after content inside the Box, so snackbars draw on top of the screen, pinned
            // to the bottom centre.
            SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Horizontal list row for one AnimeSummary: a small poster, the Persian title, a second line and a
 * row of chips for score, status, quality tag and year, each shown only when its field is not
 * blank.
 */
@Composable
fun AnimeListItem(
    item: AnimeSummary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String = "",
) {
    // clip comes before background and clickable so both the fill and the ripple follow the
    // rounded corners; minimumInteractiveComponentSize keeps the touch target at least the
    // platform minimum even for short rows.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.surface)
            .clickable(onClick = onClick)
            .minimumInteractiveComponentSize()
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Width 62dp with aspect ratio 0.75 gives a poster height of 62 / 0.75 ≈ 82.7dp.
        PosterImage(
            item.poster,
            item.titleFa,
            Modifier.width(62.dp).aspectRatio(0.75f),
            RoundedCornerShape(10.dp),
        )
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = item.titleFa,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
            // Fall back to the given subtitle when there is no English title
            val secondTitle = if (item.titleEn.isNotBlank()) item.titleEn else subtitle
            // When the English title and the passed subtitle are both blank, the second line is
            // dropped and the chips move up.
            if (secondTitle.isNotBlank()) {
                Text(
                    text = secondTitle,
                    color = AppColors.textMuted,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(6.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The score badge also checks for blank on its own, so this guard only avoids
                // emitting an empty slot in the spaced row.
                if (item.score.isNotBlank()) {
                    ScoreBadge(item.score)
                }
                // isNotBlank also guards the digit test below, since all() on an empty string
                // returns true.
                if (item.statusText.isNotBlank()) {
                    // A bare number is an episode count
                    val statusLabel = if (item.statusText.all { it.isDigit() }) {
                        "\u0642\u0633\u0645\u062a " + item.statusText
                    } else {
                        item.statusText
                    }
                    InfoChip(statusLabel)
                }
                if (item.qualityTag.isNotBlank()) {
                    InfoChip(item.qualityTag, background = tagColor(item.qualityTag).copy(alpha = 0.85f))
                }
                if (item.year.isNotBlank()) {
                    // The year is localized here; InfoChip passes its text through the same digit
                    // conversion again.
                    InfoChip(localizeDigits(item.year))
                }
            }
        }
    }
}

/**
 * Top bar with a circular back button, an optional single-line title and caller-supplied actions
 * pushed to the far end; statusBarsPadding keeps it below the system status bar.
 */
@Composable
fun BackTopBar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    title: String = "",
    actions: @Composable RowScope.() -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Darker circle on light backgrounds, lighter veil on dark ones
        val backgroundColor = if (MaterialTheme.colorScheme.background.luminance() > 0.5f) {
            Color(0x14000000)
        } else {
            Color(0x88000000)
        }
        // background is given the CircleShape directly, and the later clip makes the click ripple
        // circular as well; the 48dp size matches the usual minimum touch target.
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(backgroundColor, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onBack),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = a.a_2.i(),
                contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a",
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }
        // With a blank title neither the spacer nor the text is emitted, leaving only the back
        // button and the actions.
        if (title.isNotBlank()) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        // Weighted spacer takes all remaining width, so actions always sit at the row's end
        // whether or not a title is shown.
        Spacer(Modifier.weight(1f))
        actions()
    }
}

/**
 * Two-part wordmark: the first text uses the theme's onBackground colour and the second the accent
 * colour, both at headlineSmall when compact and headlineLarge otherwise.
 */
@Composable
fun AppWordmark(modifier: Modifier = Modifier, compact: Boolean) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = "\u0646\u0645\u0648\u0646\u0647",
            color = MaterialTheme.colorScheme.onBackground,
            style = if (compact) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.headlineLarge,
        )
        Text(
            text = " \u0627\u067e",
            color = AppColors.accent,
            style = if (compact) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.headlineLarge,
        )
    }
}

/**
 * Centred placeholder for screens with nothing to show: an icon in a surface-coloured circle, a
 * title, an optional muted message and an optional action button.
 */
@Composable
fun EmptyState(
    title: String,
    modifier: Modifier = Modifier,
    message: String = "",
    icon: ImageVector = a.a_2.s(),
    actionText: String = "",
    onAction: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(72.dp).background(AppColors.surface, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = AppColors.textMuted,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        if (message.isNotBlank()) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = message,
                color = AppColors.textMuted,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // The button needs both a non-blank label and a callback; either alone shows nothing.
        if (actionText.isNotBlank() && onAction != null) {
            Spacer(Modifier.height(20.dp))
            PrimaryButton(actionText, onAction, Modifier.widthIn(min = 160.dp))
        }
    }
}

/**
 * Centred error view that always offers a retry; the message is shown as given, with no blank
 * check.
 */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(72.dp).background(AppColors.surface, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = E5.m_2.s(),
                contentDescription = null,
                modifier = Modifier.size(34.dp),
                tint = AppColors.accent,
            )
        }
        Spacer(Modifier.height(16.dp))
        Text(
            text = message,
            color = AppColors.messageText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(Modifier.height(16.dp))
        // Unlike EmptyState, the retry button is unconditional, so every ErrorState gives the user
        // a way to call onRetry.
        PrimaryButton(
            "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
            onRetry,
            Modifier.widthIn(min = 160.dp),
            icon = E5.d_2.s(),
        )
    }
}

/**
 * Flat surface-coloured button with an optional leading icon; color tints both icon and text, and
 * the label is cut to one line with an ellipsis.
 */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    iconModifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onBackground,
    shape: Shape = RoundedCornerShape(14.dp),
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
) {
    Row(
        modifier = modifier
            .clip(shape)
            .background(AppColors.surface)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            // iconModifier is applied before the fixed 18dp size, so callers can add effects such
            // as rotation or padding without changing the icon's size.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = iconModifier.size(18.dp),
                tint = color,
            )
            Spacer(Modifier.width(6.dp))
        }
        Text(
            text = text,
            color = color,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Main call-to-action button with an accent gradient when enabled, a flat surfaceVariant fill when
 * disabled, and a spinner in place of its content while loading.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = RoundedCornerShape(14.dp),
) {
    // Fades between transparent and surfaceVariant when enabled changes; while enabled the
    // gradient drawn on top covers the transparent base.
    val backgroundColor by animateColorAsState(
        if (enabled) Color.Transparent else AppColors.surfaceVariant,
        label = "btn-bg",
    )
    // Order matters: clip first so both fills and the ripple take the shape, then the animated
    // base fill, then the gradient on top only while enabled; clicks are off when disabled or
    // while loading, so a pending action cannot be triggered twice.
    Box(
        modifier = modifier
            .heightIn(min = 48.dp)
            .clip(shape)
            .background(backgroundColor)
            // The accent gradient is only drawn while the button is enabled
            .then(if (enabled) Modifier.background(Brush.horizontalGradient(AppColors.accentGradient)) else Modifier)
            .clickable(enabled = enabled && !loading, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner replaces the label, but the Box keeps its 48dp minimum height and caller
        // width, so the button does not collapse while loading.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.White,
                strokeWidth = 2.5.dp,
            )
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (icon != null) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = Color.White,
                    )
                }
                Text(
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

/**
 * Small rounded label used by cards and rows; digits in the text are converted with
 * toPersianDigits before display.
 */
@Composable
fun InfoChip(
    text: String,
    modifier: Modifier = Modifier,
    background: Color = AppColors.surface.copy(alpha = 0.9f),
    textColor: Color = AppColors.chipText,
    fontSize: TextUnit = 10.5.sp,
) {
    // A blank text emits nothing at all, so callers can pass optional fields without checking them
    // first.
    if (text.isBlank()) return
    Text(
        text = toPersianDigits(text),
        modifier = modifier
            .background(background, RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall.copy(fontSize = fontSize, fontWeight = FontWeight.SemiBold),
    )
}

/**
 * Grid card for one AnimeSummary: poster with scrim and overlays, two-line title, optional English
 * title and optional subtitle. A tap calls onClick; a long press gives haptic feedback and opens a
 * bottom sheet of quick actions.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun AnimeCard(item: AnimeSummary, onClick: () -> Unit, modifier: Modifier = Modifier, subtitle: String = "") {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    var showActions by remember { mutableStateOf(false) }
    // Collects the publisher's flow while the card is composed and looks up this item's id in its
    // latest value; a non-null entry means the anime is on the weekly schedule.
    val weeklyItem = WeeklyItemPublisher.itemsFlow.collectAsState().value[item.id]

    // combinedClickable lets the same card take both a tap and a long press; the clip keeps the
    // ripple inside the rounded corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(14.dp))
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    showActions = true
                },
                onClick = onClick,
            ),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.72289157f)
                .clip(RoundedCornerShape(14.dp))
                .border(0.8.dp, Color(0x22FFFFFF), RoundedCornerShape(14.dp)),
        ) {
            // The poster fills the box, and the scrim, badges and chips that follow are drawn over
            // it in declaration order.
            PosterImage(item.poster, item.titleFa, Modifier.fillMaxSize(), RoundedCornerShape(14.dp))
            // Bottom scrim so the overlay chips stay readable
            Box(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(
                        Brush.verticalGradient(AppColors.posterScrim),
                        RoundedCornerShape(bottomEnd = 14.dp, bottomStart = 14.dp),
                    )
            )
            ScoreBadge(item.score, Modifier.align(Alignment.TopEnd).padding(6.dp))
            // Only one top-start badge is shown: the not-uploaded badge for a scheduled item wins,
            // and the VIP badge (accessPolicy equal to vip in any letter case) appears only
            // otherwise.
            if (weeklyItem != null && weeklyItem.isNotUploaded) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(6.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color(0xFFE11D48))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    Text(
                        text = "\u0622\u067e\u0644\u0648\u062f \u0646\u0634\u062f\u0647",
                        color = Color.White,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 8.5.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
            } else if (item.accessPolicy.equals("vip", ignoreCase = true)) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(6.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Brush.horizontalGradient(listOf(Color(0xFFF59E0B), Color(0xFFD97706))))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                ) {
                    Text(
                        text = "VIP",
                        color = Color.Black,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                }
            }
            // A scheduled item shows its countdown across the bottom instead of the status and
            // quality chips; rememberCountdown is keyed on the weekly entry.
            if (weeklyItem != null) {
                val countdown = rememberCountdown(weeklyItem, true)
                Box(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                    CountdownOverlay(countdown.label, countdown.detail)
                }
            } else {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(horizontal = 5.dp, vertical = 5.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (item.statusText.isNotBlank()) {
                        // A bare number is an episode count; abbreviate it when a quality tag shares the row
                        val statusLabel = if (item.statusText.all { it.isDigit() }) {
                            // With a quality tag sharing the row, the shorter prefix is used, so
                            // status 12 with tag HardSub gets the short form, while 12 alone gets
                            // the full prefix.
                            if (item.qualityTag.isNotBlank()) {
                                "\u0642 " + item.statusText
                            } else {
                                "\u0642\u0633\u0645\u062a " + item.statusText
                            }
                        } else {
                            item.statusText
                        }
                        InfoChip(
                            statusLabel,
                            background = Color(0xDD111319),
                            textColor = Color(0xFFE2E8F0),
                            fontSize = 10.sp,
                        )
                    } else {
                        // With SpaceBetween, this 1dp placeholder holds the start slot so the
                        // quality chip still lands at the row's end when there is no status.
                        Spacer(Modifier.width(1.dp))
                    }
                    Spacer(Modifier.width(4.dp))
                    if (item.qualityTag.isNotBlank()) {
                        InfoChip(
                            item.qualityTag,
                            background = tagColor(item.qualityTag).copy(alpha = 0.9f),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(6.dp))
        // minLines and maxLines both 2 give every card the same title height, so cards in a grid
        // row stay aligned whether the title is short or long.
        Text(
            text = item.titleFa,
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Medium),
        )
        if (item.titleEn.isNotBlank()) {
            Text(
                text = item.titleEn,
                color = AppColors.textMuted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        } else {
            // Takes the place of the missing English line so cards without one keep roughly the
            // same height as cards with one.
            Spacer(Modifier.height(16.dp))
        }
        // The watch list's progress line (episode reached, last watched), when given.
        if (subtitle.isNotBlank()) {
            Text(text = subtitle, color = AppColors.textMuted, overflow = TextOverflow.Ellipsis, maxLines = 1, style = MaterialTheme.typography.labelSmall)
        }
    }

    // The sheet lives outside the card's Column and is composed only while showActions is true;
    // swiping it away or tapping outside resets the flag.
    if (showActions) {
        ModalBottomSheet(
            onDismissRequest = { showActions = false },
            shape = RoundedCornerShape(topStart = 26.dp, topEnd = 26.dp),
            containerColor = AppColors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            // onOpen closes the sheet before calling the card's onClick, so the sheet is dismissed
            // as the card's own navigation runs.
            AnimeQuickActions(
                item = item,
                context = context,
                onOpen = {
                    showActions = false
                    onClick()
                },
                onDismiss = { showActions = false },
            )
        }
    }
}

/**
 * Loads a remote poster with Coil, showing a shimmer while loading and a broken-image icon once
 * loading fails. The URL is normalized first, and the loading and failure flags are kept per
 * imageUrl.
 */
@Composable
fun PosterImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier,
    shape: Shape = RoundedCornerShape(14.dp),
    contentScale: ContentScale = ContentScale.Crop,
) {
    val context = LocalContext.current
    // Normalization runs once per imageUrl rather than on every recomposition.
    val resolvedUrl = remember(imageUrl) { normalizeImageUrl(imageUrl) }
    // Keyed on imageUrl, so a new URL clears a previous failure and tries loading again, while the
    // same URL stays on the icon after an error.
    var failed by remember(imageUrl) { mutableStateOf(false) }
    var loading by remember(imageUrl) { mutableStateOf(true) }
    val request = remember(resolvedUrl) {
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory at the
        // cost of transparency, and crossfade blends the image in over 150ms; the request is
        // rebuilt only when the resolved URL changes.
        ImageRequest.Builder(context)
            .data(resolvedUrl)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .allowRgb565(true)
            .crossfade(150)
            .build()
    }
    Box(
        modifier = modifier.clip(shape).background(AppColors.surfaceVariant),
        contentAlignment = Alignment.Center,
    ) {
        // Shimmer placeholder while the image is loading
        if (loading && !failed) {
            // Drawn beneath AsyncImage in the Box, so the shimmer shows through until the image
            // paints over it.
            ShimmerBox(Modifier.fillMaxSize(), RoundedCornerShape(0.dp))
        }
        // On error the AsyncImage is removed entirely and the icon is centred in the
        // surfaceVariant background.
        if (!failed) {
            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                onLoading = { loading = true },
                onSuccess = { loading = false },
                onError = {
                    loading = false
                    failed = true
                },
                contentScale = contentScale,
            )
        } else {
            Icon(
                imageVector = Icons.Rounded.BrokenImage,
                contentDescription = null,
                modifier = Modifier.size(26.dp),
                tint = AppColors.textMuted,
            )
        }
    }
}

/**
 * Wraps content in a Material 3 pull-to-refresh box; the caller owns isRefreshing and must turn it
 * off when its refresh work ends.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshContainer(
    isRefreshing: Boolean,
    onRefresh: suspend () -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val state = rememberPullToRefreshState()
    // PullToRefreshBox takes a plain callback, so the suspend onRefresh is launched in the
    // composition's scope and is cancelled if this container leaves composition.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = { scope.launch { onRefresh() } },
        modifier = modifier,
        state = state,
    ) {
        content()
    }
}

/**
 * Star icon plus the score with its digits converted; a blank score emits nothing.
 */
@Composable
fun ScoreBadge(score: String, modifier: Modifier = Modifier) {
    if (score.isBlank()) return
    Row(
        modifier = modifier
            .background(AppColors.surface.copy(alpha = 0.9f), RoundedCornerShape(8.dp))
            .padding(horizontal = 7.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = starIcon(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = AppColors.scoreStar,
        )
        Text(
            text = toPersianDigits(score),
            color = AppColors.chipText,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/**
 * Section title row with a gradient accent bar, an optional muted subtitle and an optional
 * tappable action with a forward arrow.
 */
@Composable
fun SectionHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    actionText: String? = null,
    onAction: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Accent bar beside the title
        Box(
            Modifier
                .width(4.dp)
                .height(20.dp)
                .background(Brush.verticalGradient(AppColors.accentGradient), RoundedCornerShape(2.dp))
        )
        Spacer(Modifier.width(8.dp))
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.headlineSmall,
            )
            if (subtitle.isNotBlank()) {
                Text(
                    text = subtitle,
                    color = AppColors.textMuted,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // The action appears only when onAction is set; an actionText without a callback is never
        // shown.
        if (onAction != null) {
            Row(
                modifier = Modifier
                    .minimumInteractiveComponentSize()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onAction)
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (actionText != null && actionText.isNotBlank()) {
                    Text(
                        text = actionText,
                        color = AppColors.actionText,
                        style = MaterialTheme.typography.labelLarge,
                    )
                    Spacer(Modifier.width(4.dp))
                }
                // The auto-mirrored arrow flips under right-to-left layout; when there is no
                // label, its content description is a fixed prefix plus the section title, so
                // screen readers still name the action.
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                    contentDescription = if (actionText != null && actionText.isNotBlank()) {
                        actionText
                    } else {
                        "\u0645\u0634\u0627\u0647\u062f\u0647 " + title
                    },
                    modifier = Modifier.size(20.dp),
                    tint = AppColors.accent,
                )
            }
        }
    }
}

/**
 * Placeholder with a diagonal light band that sweeps across the shape forever, used by PosterImage
 * and available for other loading skeletons.
 */
@Composable
fun ShimmerBox(modifier: Modifier, shape: Shape = RoundedCornerShape(12.dp)) {
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Moves linearly from -400 to 1400 every 1100ms and jumps back to start; halfway, at 550ms,
    // offsetX is -400 + 0.5 × 1800 = 500.
    val offsetX by transition.animateFloat(
        initialValue = -400f,
        targetValue = 1400f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1100, delayMillis = 0, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer-x",
    )
    // Symmetric stops put the faint accent highlight in the middle of the band and plain surface
    // at both ends.
    val colors = listOf(
        AppColors.surface,
        AppColors.surfaceVariant.copy(alpha = 0.85f),
        AppColors.accent.copy(alpha = 0.18f),
        AppColors.surfaceVariant.copy(alpha = 0.85f),
        AppColors.surface,
    )
    // The gradient runs from (offsetX, 0) to (offsetX + 500, 350), so at offsetX 500 the band
    // spans 500 to 1000 px across and slopes downward; outside that span the end colour, plain
    // surface, is repeated.
    Box(
        modifier.background(
            Brush.linearGradient(
                colors = colors,
                start = Offset(offsetX, 0f),
                end = Offset(offsetX + 500f, 350f),
            ),
            shape,
        )
    )
}

/**
 * Small badge for a user's role, chosen from the role text, a tier key, the username and the
 * title; when nothing matches, it renders nothing.
 */
@Composable
fun RoleBadge(
    role: String,
    modifier: Modifier = Modifier,
    tier: String,
    username: String,
    title: String = "",
) {
    // Resolve the badge style from the role text, the tier key or well-known accounts
    val style = remember(role, tier, username, title) {
        // Only the role is trimmed; tier is compared exactly and case-sensitively, while the
        // usernames are compared ignoring case.
        val normalizedRole = role.trim()
        // The first matching branch wins, so a user matching several, such as tier super with role
        // text that matches the owner branch, gets the owner style.
        when {
            normalizedRole.contains("\u0645\u0627\u0644\u06a9") ||
                normalizedRole.contains("\u0645\u0648\u0633\u0633") ||
                normalizedRole.contains("\u0628\u0646\u06cc\u0627\u0646") ||
                tier == "owner" ||
                username.equals("siteowner", ignoreCase = true) ->
                RoleStyle("\u0645\u0627\u0644\u06a9", "owner", w2.t_2.n(), Color(0xFFF59E0B), Color(0x33F59E0B))

            normalizedRole.contains("\u0645\u062f\u06cc\u0631") || tier == "manager" ->
                RoleStyle("\u0645\u062f\u06cc\u0631\u06cc\u062a", "manager", w2.t_2.n(), Color(0xFFFBBF24), Color(0x2BFBBF24))

            normalizedRole.contains("\u0627\u062f\u0645\u06cc\u0646 \u06a9\u0644") || tier == "super" ->
                RoleStyle("\u0627\u062f\u0645\u06cc\u0646 \u06a9\u0644", "super", E2.f_2.z(), Color(0xFFF87171), Color(0x2EF87171))

            normalizedRole.contains("\u0627\u0646\u06cc\u0645\u0647") || tier == "anime" ->
                RoleStyle("\u0627\u062f\u0645\u06cc\u0646 \u0627\u0646\u06cc\u0645\u0647", "anime", E2.f_2.u(), Color(0xFF60A5FA), Color(0x2E60A5FA))

            normalizedRole.contains("\u0627\u062e\u0628\u0627\u0631") || tier == "news" ->
                RoleStyle("\u0627\u062f\u0645\u06cc\u0646 \u0627\u062e\u0628\u0627\u0631", "news", E2.f_2.k(), Color(0xFFC084FC), Color(0x2EC084FC))

            normalizedRole.contains("\u0632\u06cc\u0631\u0646\u0648\u06cc\u0633") || tier == "subtitle" ->
                RoleStyle("\u0627\u062f\u0645\u06cc\u0646 \u0632\u06cc\u0631\u0646\u0648\u06cc\u0633", "subtitle", v2.B_2.r(), Color(0xFF2DD4BF), Color(0x2B2DD4BF))

            normalizedRole.contains("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc") ||
                tier == "support" ||
                title.contains("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc") ||
                username.equals("sitesupport", ignoreCase = true) ->
                RoleStyle("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", "support", w0.c_2.A(), Color(0xFF38BDF8), Color(0x2E38BDF8))

            // This branch's role text is a prefix of the super branch's text, so it must stay
            // after that branch, or those users would get the plain admin style.
            normalizedRole.contains("\u0627\u062f\u0645\u06cc\u0646") || tier == "admin" ->
                RoleStyle("\u0627\u062f\u0645\u06cc\u0646", "admin", E2.f_2.z(), Color(0xFF93C5FD), Color(0x2B93C5FD))

            else -> null
        }
    }
    // A null style, meaning no branch matched, emits nothing, so callers can place the badge for
    // any user.
    if (style == null) return
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(6.dp))
            .background(style.background)
            .border(1.dp, style.color.copy(alpha = 0.5f), RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = style.icon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = style.color,
        )
        Text(
            text = style.label,
            color = style.color,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * Maps a quality or subtitle tag to a chip colour by substring match in either the Persian or
 * English form, ignoring case and checked in order; for example HardSub gives the hardsub colour,
 * and a tag containing both hardsub and dub still gets hardsub.
 */
fun tagColor(status: String): Color = when {
    status.contains("\u0647\u0627\u0631\u062f\u0633\u0627\u0628", ignoreCase = true) ||
        status.contains("hardsub", ignoreCase = true) -> AppColors.hardsub
    status.contains("\u0633\u0627\u0641\u062a", ignoreCase = true) ||
        status.contains("softsub", ignoreCase = true) -> AppColors.softsub
    status.contains("\u062f\u0648\u0628\u0644\u0647", ignoreCase = true) ||
        status.contains("dub", ignoreCase = true) -> AppColors.dub
    status.contains("\u062e\u0627\u0645", ignoreCase = true) ||
        status.contains("raw", ignoreCase = true) -> AppColors.raw
    else -> AppColors.defaultTag
}

/**
 * Converts an integer to its decimal string and then through toPersianDigits.
 */
fun formatNumber(value: Int): String = toPersianDigits(value.toString())

/**
 * Same conversion as formatNumber, for text that may mix digits with other characters.
 */
fun localizeDigits(text: String): String = toPersianDigits(text)

/** Returns a callback that shows a message in the nearest [MessageHost]. */
@Composable
fun rememberShowMessage(): (String) -> Unit {
    // Reads the state provided by the nearest MessageHost; without one above, the default from
    // LocalImageState's factory is used.
    val snackbarHostState = LocalImageState.current
    val scope = rememberCoroutineScope()
    // Remembered on scope and host state, so callers get the same function across recompositions
    // and can pass it to effects without restarting them.
    return remember(scope, snackbarHostState) {
        { message: String ->
            scope.launch { snackbarHostState.showSnackbar(message) }
            // Explicit Unit keeps the lambda typed as (String) -> Unit instead of returning the
            // launched Job; each call starts its own coroutine, and showSnackbar queues messages
            // so they appear one after another.
            Unit
        }
    }
}
