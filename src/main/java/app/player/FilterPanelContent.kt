/*
 * Draws the player's bottom sheet over a dimmed full-screen scrim and picks its content from
 * filterState: the episode queue, quality and speed settings, or track selection. Each sheet gets
 * callbacks built from small action classes and wrapped in remember. They survive recomposition
 * and are rebuilt only when their listed keys change. Every sheet's dismiss callback and the scrim
 * tap are StateUpdateAction objects on the same filterState, each with its own number.
 */
package app.player

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.SettingsRepository
import episode.EpisodeQueueSheet
import app.episode.PlayerEpisode
import episode.PlayerSheetState
import episode.QualityAndSpeedSheet
import episode.TrackSelectionSheet
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import app.media.PlayerSettingAction
import app.schedule.StateUpdateAction

@Composable
fun AnimatedVisibilityScope.FilterPanelContent(
    filterState: MutableState<PlayerSheetState>,
    episodes: List<PlayerEpisode>,
    currentIndex: Int,
    onEpisodeSelected: (PlayerEpisode) -> Unit,
    topGenres: List<String>,
    lastQuery: String,
    onSearchChange: (String) -> Unit,
    mpv: MPV?,
    autoSkipOpEd: MutableState<Boolean>,
    context: Context,
    decoderName: MutableState<String>,
    scope: CoroutineScope,
    settings: SettingsRepository,
    trackValue: MutableFloatState,
    speed: MutableFloatState,
    quality: MutableIntState,
    subtitleColor: MutableState<String?>,
) {
    // ── Player sheet overlay (full-screen scrim, tapping it dismisses the sheet) ──
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0x99000000))
            .clickable(onClick = remember { StateUpdateAction(filterState, 12) }),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Height is 92% of at most 580dp. With 800dp available, heightIn caps the max at 580dp and
        // the panel becomes 533.6dp; with 500dp available it becomes 460dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 580.dp)
                .fillMaxHeight(0.92f)
                .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .background(Color(0xF50D0E15))
                .border(1.dp, Color(0x28FFFFFF), RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                .clickable(enabled = false, onClick = {})
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // Any other state leaves the panel empty while the scrim and panel box still draw.
            when (filterState.value) {
                is PlayerSheetState.EPISODE_QUEUE -> {
                    // The episode click callback is keyed on onEpisodeSelected, so a new selection
                    // handler from the caller replaces the remembered one.
                    EpisodeQueueSheet(
                        episodes = episodes,
                        currentEpisodeIndex = currentIndex,
                        onEpisodeClick = remember(onEpisodeSelected) { EpisodeSelectAction(onEpisodeSelected, filterState, 0) },
                        onDismiss = remember { StateUpdateAction(filterState, 15) },
                    )
                }
                is PlayerSheetState.SETTINGS -> {
                    // Arguments are positional, so their order must match QualityAndSpeedSheet's
                    // parameter list. The current values are read here, which makes this branch
                    // recompose when speed, quality, autoSkipOpEd or decoderName change.
                    QualityAndSpeedSheet(
                        topGenres,
                        lastQuery,
                        onSearchChange,
                        speed.floatValue,
                        remember(mpv) { MpvFloatStateAction(mpv, speed, 1) },
                        quality.intValue,
                        remember(mpv) { SettingStateAction(mpv, quality) },
                        autoSkipOpEd.value,
                        remember(autoSkipOpEd, context) { SettingStateAction(context, 4, autoSkipOpEd) },
                        decoderName.value,
                        remember(decoderName, mpv, scope, settings, context) {
                            // Keyed on all five captured values, so a new mpv instance, scope or
                            // repository rebuilds the decoder action instead of keeping old
                            // references.
                            PlayerSettingAction(decoderName, context, settings, scope, mpv)
                        },
                        remember { StateUpdateAction(filterState, 13) },
                    )
                }
                is PlayerSheetState.TRACK_SELECT -> {
                    // The subtitle colour state is passed itself rather than its value, so the
                    // sheet can both read and change it.
                    TrackSelectionSheet(
                        mpv,
                        trackValue.floatValue,
                        remember(trackValue, mpv) { MpvFloatStateAction(mpv, trackValue, 0) },
                        remember { StateUpdateAction(filterState, 14) },
                        subtitleColor,
                    )
                }
                else -> {}
            }
        }
    }
}
