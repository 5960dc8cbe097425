package app.player

import androidx.compose.runtime.MutableLongState

/** Moves the shown position at once (a seek from a gesture), before the next 200 ms reading of mpv. */
fun setPosition(state: MutableLongState, positionMs: Long) {
    state.longValue = positionMs
}
