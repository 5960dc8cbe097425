/*
 * Fetches the auth session list through the repository's withIo helper and stores it, with a
 * pending flag set while the request runs. A failure leaves the previous list in place.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.FetchAuthSessions
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.player.ApiMapper
import kotlinx.coroutines.launch

internal fun SettingsViewModel.ClearCacheAction() {
    viewModelScope.launch {
        _sessionsPendingMutable.value = true
        when (val result = repository.withIo(FetchAuthSessions(repository), ApiMapper(24))) {
            is SuccessResult -> _sessionsMutable.value = result.data
            is FailureResult -> Unit
        }
        _sessionsPendingMutable.value = false
    }
}
