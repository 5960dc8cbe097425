/*
 * Loads server settings into _boolMutable and keeps the session's adult-content flag matching the
 * loaded value.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.launch

internal fun SettingsViewModel.SensitiveSettingAction() {
    viewModelScope.launch {
        when (val result = repository.loadSettings()) {
            is SuccessResult -> {
                _boolMutable.value = result.data
                // The trending cache is dropped only when the flag actually changes, so an
                // unchanged setting keeps the cache.
                if (result.data.revealSensitive != session.showAdultContent) {
                    session.setShowAdultContent(result.data.revealSensitive)
                    repository.trendingCache = null
                }
            }
            is FailureResult -> Unit
        }
    }
}
