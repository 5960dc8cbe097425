package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Clears [controlsLocked] three seconds after both flags were set. */
internal suspend fun flagReset(showSettings: MutableState<Boolean>, controlsLocked: MutableState<Boolean>) {
    // If either flag is false, this returns at once and leaves controlsLocked unchanged.
    if (showSettings.value && controlsLocked.value) {
        // Cancellation during this wait skips the reset, and the flags are not checked again
        // afterwards.
        delay(3_000L)
        controlsLocked.value = false
    }
}
