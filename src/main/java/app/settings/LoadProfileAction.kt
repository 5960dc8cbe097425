/*
 * Loads the current user through the repository's withIo helper into _userMutable. On failure the
 * message is translated and emitted as an alert, and the old user value stays.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.FetchCurrentUser
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import app.player.ApiMapper
import kotlinx.coroutines.launch

internal fun SettingsViewModel.LoadProfileAction() {
    viewModelScope.launch {
        when (val result = repository.withIo(FetchCurrentUser(repository), ApiMapper(25))) {
            is SuccessResult -> _userMutable.value = result.data
            is FailureResult -> _alerts.tryEmit(result.message.translateErrorMessage())
        }
    }
}
