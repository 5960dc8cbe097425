package app.player

import androidx.compose.runtime.MutableState
import app.auth2.UiState

/** A [StateSetter] transform of the sign-in form's state, as AuthViewModel.updateState takes it (ActionDispatcher case 7). */
class StateCallback(private val state: MutableState<Boolean>, private val kind: Int) : (UiState) -> UiState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: UiState) = StateSetter(state as MutableState<Any?>, kind).invoke(value) as UiState
}
