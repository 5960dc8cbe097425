/*
 * Passes a chosen string to the player decoder, quality or speed updater, picked by kind, and sets
 * loading to HomeRoute. Any kind other than 0 or 1 updates speed.
 */
package app.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OptionSelectHandler(
    private val viewModel: SettingsViewModel,
    private val loading: MutableState<HomeRoute>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch { viewModel.updatePlayerDecoder(it) }
                // Set without waiting for the launched update to finish, so the state changes even
                // if the save is still in progress.
                loading.value = HomeRoute
            }
            1 -> {
                viewModel.viewModelScope.launch { viewModel.updatePlayerQuality(it) }
                loading.value = HomeRoute
            }
            else -> {
                viewModel.viewModelScope.launch { viewModel.updatePlayerSpeed(it) }
                loading.value = HomeRoute
            }
        }
    }

}
