package X2

import androidx.compose.runtime.State
import app.billing.UiState

/** X2.a_2: R8-merged statics; only the app's members in use here. */
object a_2 {
    /** The subscription screen's state as the body reads it (`state.value` as app.billing.UiState). */
    @JvmStatic fun y(state: State<*>): UiState = state.value as UiState
}
