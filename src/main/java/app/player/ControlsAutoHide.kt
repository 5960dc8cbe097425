/*
 * Runs a single check rather than a loop, so the caller must invoke it again whenever the controls
 * are shown or playback conditions change.
 */
package app.player

import androidx.compose.runtime.MutableState
import app.episode.PlayerState
import kotlinx.coroutines.delay

// Hides the controls 4 seconds after they were shown while playback runs normally.
suspend fun ControlsAutoHide(
    controlsVisible: MutableState<Boolean>,
    isPlaying: MutableState<Boolean>,
    isLocked: MutableState<Boolean>,
    isSeeking: MutableState<Boolean>,
    playerState: MutableState<PlayerState>,
    isBuffering: MutableState<Boolean>
) {
    // Playing, unlocked, not seeking, in PlayerState.Playing and not buffering must all hold; any
    // one failing keeps the controls visible.
    val hasActivity = isPlaying.value &&
            !isLocked.value &&
            !isSeeking.value &&
            playerState.value == PlayerState.Playing &&
            !isBuffering.value
    if (controlsVisible.value && hasActivity) {
        // Conditions are not rechecked after the wait; only cancelling this coroutine during it
        // prevents the hide.
        delay(4000L)
        controlsVisible.value = false
    }
}
