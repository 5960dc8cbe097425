/*
 * Loads the profile header on the IO dispatcher and records its progress, data and error in the
 * single UiState flow.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.ProfileLoader
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun SettingsViewModel.ProfileHeaderLoadAction() {
    viewModelScope.launch {
        _state.update { it.copy(profileLoading = true) }
        when (val result = withContext(Dispatchers.IO) { ProfileLoader(repository) }) {
            is SuccessResult -> _state.update {
                it.copy(profileLoading = false, profile = result.data, profileError = null)
            }
            is FailureResult -> _state.update {
                // A failure keeps any previously loaded profile and only sets the error. A later
                // success clears profileError.
                it.copy(profileLoading = false, profileError = result.message)
            }
        }
    }
}
