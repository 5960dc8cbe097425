package app.compose.util

import androidx.compose.runtime.MutableState

/** Writes [value] into a flag state (StateSetter kinds 13 to 15 close a dialog with it). */
fun updateState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
