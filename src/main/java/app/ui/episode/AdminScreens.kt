package app.ui.episode

import androidx.compose.runtime.MutableState

/** The value of a Boolean state, as the compiled click handlers (ResetFieldsAction) read it. */
fun getBooleanValue(state: MutableState<Boolean>): Boolean = state.value

/** The same read under the name StateUpdateAction case 27 uses. */
fun isToggled(state: MutableState<Boolean>): Boolean = getBooleanValue(state)
