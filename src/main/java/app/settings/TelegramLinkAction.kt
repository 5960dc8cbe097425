/*
 * Requests a Telegram link and code, stores them and passes both to onLink. _phoneMutable stays
 * true while the request runs.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.data.remote.FetchTelegramLink
import app.data.remote.ResponseMapper4
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.launch

internal fun SettingsViewModel.TelegramLinkAction(onLink: (String?, String?) -> Unit) {
    viewModelScope.launch {
        _phoneMutable.value = true
        when (val result = repository.withIo(FetchTelegramLink(repository), ResponseMapper4(1))) {
            is SuccessResult -> {
                val info = result.data as com.callaro.app.data.model.TelegramLinkInfo
                _itemsMutable.value = info
                onLink(info.link, info.code)
            }
            is FailureResult -> {
                _alerts.tryEmit(result.message.translateErrorMessage())
                // On failure onLink gets a null link and the raw error message in the code
                // position, while the alert shows the translated message.
                onLink(null, result.message)
            }
        }
        _phoneMutable.value = false
    }
}
