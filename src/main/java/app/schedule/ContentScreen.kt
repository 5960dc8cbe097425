/*
 * Supplies the small composable pieces of several screens (icons, labels, buttons and one floating
 * action button) from one class, choosing which piece to draw by an integer index. A caller builds
 * a ContentScreen from a shared MutableState and an index, then calls it with a Composer and
 * change flags, and the call is forwarded to the private content lambda. Each branch reads the
 * state's value as the type that branch expects: a Boolean flag, a route object, a nullable or
 * non-null String, a List, a UiState or a TicketDetailState. So the caller must pair each index
 * with a value of the right type. Button branches hand the same state to an action object along
 * with a branch-specific number. Two vector icons are built once and stored on holder objects for
 * reuse.
 */
package app.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ActionButtonLabels
import app.genre.util.TextUtils2
import app.browse.UiState
import app.character.CharacterSettings
import app.dialog.DialogButtonLabels
import app.download2.ActionMenuItems
import app.episode.AudioSubtitlesRoute
import app.episode.EpisodesRoute
import app.episode.SettingsRoute
import app.filter.ui.FilterItems
import app.input.InputIcons
import app.media.ThemeSpecs
import app.panel.PanelButtonLabels
import app.panel.StateChangeAction
import app.settings.SettingsItemKeys
import app.storage.StorageIcons
import app.text.toPersianDigits
import app.theme.AppColors
import app.ticket.TicketDetailState
import app.ticket.TicketsScreenIcons
import app.ui.detail.StateSetter
import app.ui.detail.StyleDefaults
import app.util.AppHelpers
import app.version.JsonArrays

/**
 * Pairs one state holder with a branch index. The index is only read by the when in content, so
 * every value outside 0 to 28, including negatives, falls through to the floating action button
 * branch. The same MutableState is both read for display and handed to the click actions, so those
 * actions and this view share one value.
 */
class ContentScreen(
    val tvEpisodeSchedulerWorker: MutableState<*>,
    val tvShowRepository: Int
) : Function2<Composer?, Int?, Unit> {

    // The composable body compiles to a function of the composer and its change flags,
    // which is what this class exposes as its own invoke.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer?, p2: Int?) {
        (content as (Composer?, Int?) -> Unit).invoke(p1, p2)
    }

    // Each branch is a separate composable body, picked by the index given at construction.
    private val content: @Composable () -> Unit = {
        when (tvShowRepository) {
            // Switches between list and grid view icons on a Boolean flag, with the white-on-theme
            // onTertiary tint fixed for both.
            0 -> {
                // The value must be a non-null Boolean here. A null or a value of another type
                // makes the cast throw during composition, and the flag is cast again for the
                // description. With true the list icon and its matching description are drawn, and
                // with false the grid pair.
                val ai = if (tvEpisodeSchedulerWorker.value as Boolean) {
                    AppHelpers.getViewListIcon()
                } else {
                    AppHelpers.getGridViewIcon()
                }
                Icon(
                    imageVector = ai,
                    contentDescription = if (tvEpisodeSchedulerWorker.value as Boolean) "نمای لیستی" else "نمای پوستری",
                    tint = AppColors.onTertiary
                )
            }

            1 -> {
                val ai = JsonArrays.getSubtitlesIcon()

                // Marks the active tab, as branches 2 and 3 do with their own route classes.
                Icon(
                    imageVector = ai,
                    contentDescription = "زیرنویس و صدا",
                    tint = if (tvEpisodeSchedulerWorker.value is AudioSubtitlesRoute) {
                        AppColors.onError
                    } else {
                        Color.White
                    },
                    modifier = Modifier.size(20.dp)
                )
            }

            2 -> {
                // The also call binds to the freshly built icon, not to the whole elvis
                // expression, so cachedVideoLibrary is written only when it was null. Later
                // compositions reuse the stored vector and skip rebuilding the path.
                val ai = JsonArrays.cachedVideoLibrary ?: materialIcon(name = "Rounded.VideoLibrary") {
                    // Coordinates are on the standard 24 by 24 material icon viewport. The path
                    // draws a back frame and a front rectangle with a play triangle cut out
                    // between the moveTo at 12, 14.5 and the final close.
                    materialPath {
                        moveTo(3f, 6f)
                        curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                        verticalLineToRelative(13f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(13f)
                        curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                        reflectiveCurveToRelative(-0.45f, -1f, -1f, -1f)
                        lineTo(5f, 20f)
                        curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                        lineTo(4f, 7f)
                        curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                        close()
                        moveTo(20f, 2f)
                        lineTo(8f, 2f)
                        curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        verticalLineToRelative(12f)
                        curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        horizontalLineToRelative(12f)
                        curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(22f, 4f)
                        curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        close()
                        moveTo(12f, 14.5f)
                        verticalLineToRelative(-9f)
                        lineToRelative(5.47f, 4.1f)
                        curveToRelative(0.27f, 0.2f, 0.27f, 0.6f, 0f, 0.8f)
                        lineTo(12f, 14.5f)
                        close()
                    }
                }.also {
                    JsonArrays.cachedVideoLibrary = it
                }

                Icon(
                    imageVector = ai,
                    contentDescription = "قسمت\u200Cها",
                    tint = if (tvEpisodeSchedulerWorker.value is EpisodesRoute) {
                        AppColors.onError
                    } else Color.White,
                    modifier = Modifier.size(20.dp)
                )
            }

            3 -> {
                val ai = InputIcons.getSettingsIcon()

                Icon(
                    imageVector = ai,
                    contentDescription = "تنظیمات",
                    tint = if (tvEpisodeSchedulerWorker.value is SettingsRoute) {
                        AppColors.onError
                    } else Color.White,
                    modifier = Modifier.size(20.dp)
                )
            }

            4 -> {
                // The click handler is remembered without keys, so the StateUpdateAction built on
                // the first composition is reused across recompositions. The number 11 is passed
                // through unchanged, and the label comes from DialogButtonLabels.
                Button(
                    onClick = remember { StateUpdateAction(tvEpisodeSchedulerWorker, 11) },
                    content = DialogButtonLabels.buttonLabel
                )
            }

            5 -> {
                // The Boolean flag picks the visibility-off icon when true and the visibility icon
                // when false. The content description is switched by a second read of the same
                // flag, so both change together.
                val ai = if (tvEpisodeSchedulerWorker.value as Boolean) {
                    StorageIcons.getVisibilityOffIcon()
                } else {
                    InputIcons.getVisibilityIcon()
                }

                Icon(
                    imageVector = ai,
                    contentDescription = if (tvEpisodeSchedulerWorker.value as Boolean) "مخفی کردن رمز" else "نمایش رمز",
                    tint = AppColors.tertiaryContainer,
                    modifier = Modifier.size(20.dp)
                )
            }

            6 -> {
                // The click action is built once with 17 over the same state.
                IconButton(
                    onClick = remember { StateUpdateAction(tvEpisodeSchedulerWorker, 17) },
                    content = { ContentScreen(tvEpisodeSchedulerWorker, 5).content() }
                )
            }

            7 -> {
                // Centers the notice horizontally across the full available width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null value becomes an empty string before TextUtils2.formatEpisodeNumber
                    // runs, so the sentence still renders without an episode label. The formatted
                    // label is inserted between the fixed Persian fragments.
                    Text(
                        text = "قسمت " +
                                TextUtils2.formatEpisodeNumber(
                                    (tvEpisodeSchedulerWorker.value as String?) ?: ""
                                ) + " مخصوص" +
                                " کاربران دارای اشتراک ویژه (VIP) است." +
                                " با تهیه اشتراک، به تماشا و دانلود تمام قسمت\u200Cها با کیفیت\u200Cهای مختلف" +
                                " و بدون محدودیت دسترسی خواهید داشت.",
                        color = AppColors.onTertiary,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

            8 -> {
                // Unlike the unkeyed buttons, this remember is keyed on the state object. If the
                // composable at this call site receives a different MutableState, a new
                // StateSetter with 0 is built instead of reusing the old one.
                Button(
                    onClick = remember(tvEpisodeSchedulerWorker) { StateSetter(tvEpisodeSchedulerWorker, 0) },
                    content = fwd.cast(StyleDefaults.confirmButtonLabel)
                )
            }

            9 -> {
                // Creates its StateSetter once with 1, and it keeps the state object it was given
                // at first composition.
                Button(
                    onClick = remember { StateSetter(tvEpisodeSchedulerWorker, 1) },
                    content = fwd.cast(StyleDefaults.dismissButtonLabel)
                )
            }

            10 -> {
                // The value must be a non-null List. Its size is turned into a string and passed
                // through toPersianDigits, so a list of 12 items shows those two digits inside the
                // parentheses.
                Text(
                    text = "تاریخچه سرور (" +
                            (tvEpisodeSchedulerWorker.value as List<*>).size.toString().toPersianDigits() +
                            ")",
                    style = MaterialTheme.typography.labelSmall
                )
            }

            11 -> {
                // Built once with 13 over the shared state and labelled from ActionMenuItems.
                Button(
                    onClick = remember { StateSetter(tvEpisodeSchedulerWorker, 13) },
                    content = fwd.cast(ActionMenuItems.actionButtonLabel)
                )
            }

            12 -> {
                // Built once with 15, and the label comes from ActionButtonLabels.
                Button(
                    onClick = remember { StateSetter(tvEpisodeSchedulerWorker, 15) },
                    content = ActionButtonLabels.buttonLabel
                )
            }

            13 -> {
                // Only the exact string grid selects the list icon. Any other string, or null,
                // shows the grid icon, and the description below uses the inverse test so it
                // always names the view the icon offers.
                val ai = if ((tvEpisodeSchedulerWorker.value as String?) == "grid") {
                    AppHelpers.getViewListIcon()
                } else {
                    AppHelpers.getGridViewIcon()
                }

                Icon(
                    imageVector = ai,
                    contentDescription = if ((tvEpisodeSchedulerWorker.value as String?) != "grid") {
                        "نمای شبکه\u200Cای پوستری"
                    } else {
                        "نمای لیستی با جزئیات"
                    },
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

            14 -> {
                val ai = ThemeSpecs.getSearchOffIcon()
                // The value must be a UiState. Any active filter count above zero tints the icon
                // with AppColors.surfaceColor, and a count of zero falls back to the theme
                // onSurface color.
                val tint = if ((tvEpisodeSchedulerWorker.value as UiState).filters.activeCount() > 0) {
                    AppColors.surfaceColor
                } else {
                    MaterialTheme.colorScheme.onSurface
                }

                Icon(
                    imageVector = ai,
                    contentDescription = "فیلترها",
                    tint = tint
                )
            }

            15 -> {
                // Lays the icon and optional count side by side, centered, with 6 dp padding on
                // each side.
                Row(
                    modifier = Modifier.padding(horizontal = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cached the same way as the video library icon: built only while
                    // StorageIcons.cachedComment is null, then stored and reused.
                    val commentIcon = StorageIcons.cachedComment ?: materialIcon(name = "Rounded.Comment") {
                        // The path draws a speech bubble with a tail at the lower right and three
                        // horizontal bars at heights 8, 11 and 14.
                        materialPath {
                            moveTo(21.99f, 4f)
                            curveToRelative(0f, -1.1f, -0.89f, -2f, -1.99f, -2f)
                            lineTo(4f, 2f)
                            curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                            verticalLineToRelative(12f)
                            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                            horizontalLineToRelative(14f)
                            lineToRelative(4f, 4f)
                            lineToRelative(-0.01f, -18f)
                            close()
                            moveTo(17f, 14f)
                            lineTo(7f, 14f)
                            curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                            reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                            horizontalLineToRelative(10f)
                            curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                            reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                            close()
                            moveTo(17f, 11f)
                            lineTo(7f, 11f)
                            curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                            reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                            horizontalLineToRelative(10f)
                            curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                            reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                            close()
                            moveTo(17f, 8f)
                            lineTo(7f, 8f)
                            curveToRelative(-0.55f, 0f, -1f, -0.45f, -1f, -1f)
                            reflectiveCurveToRelative(0.45f, -1f, 1f, -1f)
                            horizontalLineToRelative(10f)
                            curveToRelative(0.55f, 0f, 1f, 0.45f, 1f, 1f)
                            reflectiveCurveToRelative(-0.45f, 1f, -1f, 1f)
                            close()
                        }
                    }.also {
                        StorageIcons.cachedComment = it
                    }

                    Icon(
                        imageVector = commentIcon,
                        contentDescription = "پرش به دیدگاه\u200Cها",
                        modifier = Modifier.size(17.dp)
                    )

                    // An empty list shows only the icon, with no spacer and no count. A non-empty
                    // list adds a 3 dp gap and then its size, so 3 items show a bold 3 passed
                    // through toPersianDigits.
                    if ((tvEpisodeSchedulerWorker.value as List<*>).isNotEmpty()) {
                        Spacer(Modifier.width(3.dp))

                        Text(
                            text = (tvEpisodeSchedulerWorker
                                .value as List<*>).size.toString().toPersianDigits(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }

            16 -> {
                // Built once with 4 over the shared state, labelled from PanelButtonLabels.
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 4) },
                    content = PanelButtonLabels.buttonLabel
                )
            }

            17 -> {
                // A null value is shown as an empty bold title rather than being skipped.
                Text(
                    text = ((tvEpisodeSchedulerWorker.value as String?) ?: ""),
                    color = AppColors.surfaceHigh,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                )
            }

            18 -> {
                // A null content description marks the icon as decorative for accessibility
                // services.
                Icon(
                    imageVector = ThemeSpecs.getWarningIcon(),
                    contentDescription = null,
                    tint = if ((tvEpisodeSchedulerWorker.value as String).length > 0) {
                        AppColors.backgroundColor
                    } else {
                        AppColors.tertiaryContainer
                    }
                )
            }

            19 -> {
                // Built once with 7, and FilterItems supplies the apply label.
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 7) },
                    content = FilterItems.applyButtonLabel
                )
            }

            20 -> {
                // Same grid test as branch 13, differing only in the shorter description offered
                // for the grid view.
                val ai = if ((tvEpisodeSchedulerWorker.value as String?) == "grid") {
                    AppHelpers.getViewListIcon()
                } else {
                    AppHelpers.getGridViewIcon()
                }

                Icon(
                    imageVector = ai,
                    contentDescription = if ((tvEpisodeSchedulerWorker.value as String?) != "grid") {
                        "نمای شبکه\u200Cای"
                    } else {
                        "نمای لیستی با جزئیات"
                    },
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

            21 -> {
                // These three buttons share one pattern and differ only in the number, 15, 16 or
                // 17, and their SettingsItemKeys label.
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 15) },
                    content = fwd.cast(SettingsItemKeys.primaryButtonLabel)
                )
            }

            22 -> {
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 16) },
                    content = fwd.cast(SettingsItemKeys.secondaryButtonLabel)
                )
            }

            23 -> {
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 17) },
                    content = fwd.cast(SettingsItemKeys.tertiaryButtonLabel)
                )
            }

            24 -> {
                (tvEpisodeSchedulerWorker.value as String?)?.let {
                    Text(
                        text = (tvEpisodeSchedulerWorker.value as String?)!!,
                        color = AppColors.surfaceTintColor
                    )
                }
            }

            25 -> {
                (tvEpisodeSchedulerWorker.value as String?)?.let {
                    Text(
                        text = (tvEpisodeSchedulerWorker.value as String?)!!,
                        color = AppColors.surfaceTintColor
                    )
                }
            }

            26 -> {
                (tvEpisodeSchedulerWorker.value as String?)?.let {
                    Text(
                        text = (tvEpisodeSchedulerWorker.value as String?)!!,
                        color = AppColors.surfaceTintColor
                    )
                }
            }

            27 -> {
                // Built once with 26, labelled from CharacterSettings.
                Button(
                    onClick = remember { StateChangeAction(tvEpisodeSchedulerWorker, 26) },
                    content = CharacterSettings.buttonLabel
                )
            }

            28 -> {
                // The value must be a TicketDetailState. While replying is true, an 18 dp white
                // spinner with a 2 dp stroke replaces the send icon, and when it is false the 20
                // dp send icon returns.
                if ((tvEpisodeSchedulerWorker.value as TicketDetailState).replying) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        imageVector = ThemeSpecs.getSendIcon(),
                        contentDescription = "ارسال",
                        tint = Color.White,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }

            else -> {
                // Reached by index 29 and above and by any negative index. The click action is
                // remembered keyed on the state and built with 28, and the button is circular with
                // the onError container color and white content.
                FloatingActionButton(
                    onClick = remember(tvEpisodeSchedulerWorker) { StateChangeAction(tvEpisodeSchedulerWorker, 28) },
                    shape = CircleShape,
                    containerColor = AppColors.onError,
                    contentColor = Color.White,
                    content = TicketsScreenIcons.fabContent
                )
            }
        }
    }
}
