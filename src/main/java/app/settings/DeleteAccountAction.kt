/*
 * Fetches a Telegram invite through the repository's withIo helper into _linkMutable, with
 * _pendingMutable true while the request runs. A failure changes nothing but that flag.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.TelegramInviteFetcher
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.player.ApiMapper
import kotlinx.coroutines.launch

internal fun SettingsViewModel.DeleteAccountAction() {
    viewModelScope.launch {
        _pendingMutable.value = true
        when (val result = repository.withIo(TelegramInviteFetcher(repository), ApiMapper(22))) {
            is SuccessResult -> _linkMutable.value = result.data
            is FailureResult -> Unit
        }
        _pendingMutable.value = false
    }
}
