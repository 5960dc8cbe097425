/*
 * Turns one untyped argument into a call on SettingsViewModel, chosen by kind. Each branch casts
 * the argument and launches the matching suspend method in viewModelScope, so invoke returns right
 * away and the work is tied to the view model's lifetime. Kinds 0 and 1 take callbacks, and kinds
 * 2 to 4 and the rest take a Boolean flag.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActionDispatcher(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each branch casts p1 to the type its kind expects. If the caller passes another type, a
     * ClassCastException is thrown before any coroutine starts.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val cb = p1 as (String, String) -> Unit
                viewModel.viewModelScope.launch { viewModel.loadSessionWith(cb) }
            }

            1 -> {
                val cb = p1 as (List<SelectableOption>) -> Unit
                viewModel.viewModelScope.launch { viewModel.loadOptionsWith(cb) }
            }

            2 -> {
                val activeFlag = p1 as Boolean
                viewModel.viewModelScope.launch { viewModel.setPhoneFlag(activeFlag) }
            }

            3 -> {
                val flag = p1 as Boolean
                viewModel.viewModelScope.launch { viewModel.setDarkMode(flag) }
            }

            4 -> {
                val activeState = p1 as Boolean
                viewModel.viewModelScope.launch { viewModel.setRevealSensitive(activeState) }
            }

            else -> {
                // Every kind outside 0 to 4 ends up here, so any such kind sets the notify flag.
                val activeFilter = p1 as Boolean
                viewModel.viewModelScope.launch { viewModel.setNotifyEnabled(activeFilter) }
            }

        }
    }
}
