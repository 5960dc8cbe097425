/*
 * Fetches the Telegram status through withIo into _codeMutable, holding _phoneMutable true
 * meanwhile. The link request shares that flag, so whichever of the two finishes first clears it.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.TelegramStatusFetcher
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.player.ApiMapper
import kotlinx.coroutines.launch

internal fun SettingsViewModel.ToggleRevealAction() {
    viewModelScope.launch {
        _phoneMutable.value = true
        when (val result = repository.withIo(TelegramStatusFetcher(repository), ApiMapper(21))) {
            is SuccessResult -> _codeMutable.value = result.data
            is FailureResult -> Unit
        }
        _phoneMutable.value = false
    }
}
