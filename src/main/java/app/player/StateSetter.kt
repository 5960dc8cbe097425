/*
 * Acts as one function object whose behaviour is picked by kind. Most kinds write the argument or
 * a boolean into state, a few build a new UiState, and kind 19 emits badge rows into a
 * LazyListScope. All casts are unchecked, so state and value must hold the types the chosen branch
 * expects or a ClassCastException is thrown.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import app.compose.util.updateState
import app.auth2.UiState
import app.auth2.rememberMe
import app.ui.episode.isToggled as isFlagSet
import com.callaro.app.data.model.Badge
import com.callaro.app.data.model.Episode

// Shared callback for several screens; [kind] selects which update is applied to [state].
class StateSetter(val state: MutableState<Any?>, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> state.value = value as String
            // Stores the negation of isFlagSet read from this same state.
            1 -> state.value = !isFlagSet(state as MutableState<Boolean>)
            2 -> state.value = true
            3 -> state.value = false
            // This is the only branch that returns a value: a copy of the argument whose remember
            // is the opposite of the stored state's rememberMe; state itself is not written.
            4 -> return (value as UiState).copy(remember = !(state.value as UiState).rememberMe)
            5 -> state.value = value as String
            6 -> state.value = (value as Episode).number
            7 -> state.value = value as String
            8 -> state.value = value as String
            9 -> {
                val current = state.value as app.settings.state.UiState
                // Keep at most the first four digits of the input
                val digits = (value as String).filter(Char::isDigit).take(4)
                // For "a1b2c3d4e5" this stores "1234"; for "abc" no digits remain and animeIdInput
                // becomes null.
                state.value = current.copy(animeIdInput = if (digits.isBlank()) null else digits)
            }
            10 -> state.value = value as String
            11 -> state.value = value as String
            12 -> state.value = false
            13 -> updateState(state as MutableState<Boolean>, false)
            14 -> updateState(state as MutableState<Boolean>, false)
            15 -> updateState(state as MutableState<Boolean>, false)
            16 -> state.value = value as String
            17 -> state.value = value as String
            18 -> state.value = value as String
            19 -> {
                // Non-Badge entries are dropped, and each row is keyed by its badge key, so keys
                // must be unique within the list.
                val badges = (state.value as app.orders.state.UiState).badges.filterIsInstance<Badge>()
                (value as LazyListScope).items(badges, key = { it.key }) { badge ->
                    BadgeItem(badge)
                }
            }
            20 -> state.value = value as String
            21 -> state.value = value as String
            else -> state.value = value as String
        }
        return Unit
    }
}
