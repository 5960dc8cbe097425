/*
 * Click action that writes a new value into a Compose MutableState, chosen by caseIndex: case 0
 * toggles the year of a FilterState, and any other index replaces the whole value with the string.
 */
package app.browse

import androidx.compose.runtime.MutableState

class UpdateStateAction(
    private val newValue: String,
    private val stateRef: MutableState<Any?>,
    private val caseIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            // Toggles the year: selecting the current one again clears it.
            0 -> {
                // When caseIndex is 0, stateRef must hold a FilterState, or this cast throws
                // ClassCastException; for example, a year of "X" clicked with "X" becomes null,
                // and clicked with "Y" becomes "Y".
                val state = stateRef.value as FilterState
                val oldYear = state.year
                stateRef.value = state.copy(year = if (oldYear == newValue) null else newValue)
            }
            else -> stateRef.value = newValue
        }
    }
}
