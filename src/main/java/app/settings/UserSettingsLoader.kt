/*
 * Despite the name, sends five optional flags to repository.loadSettings and stores the returned
 * settings in _settings. It also copies their revealSensitive value into the session store. A
 * failure goes to the snackbar as translated text. _loading is raised before the call and lowered
 * after either branch.
 */
package app.settings

import com.callaro.app.data.model.UserSettings

import app.material.ErrorMessages
import app.genre.util.FailureResult
import app.genre.util.SuccessResult

/**
 * Load user settings
 */
public suspend fun SettingsViewModel.userSettingsLoader(profilesEnabled: Boolean?, markFavoritesEnabled: Boolean?, markPlaybackStartEnabled: Boolean?, adultContentEnabled: Boolean?, downloadsEnabled: Boolean?) {
    _loading.value = true
    val result = repository.loadSettings(profilesEnabled = profilesEnabled, markFavoritesEnabled = markFavoritesEnabled, markPlaybackStartEnabled = markPlaybackStartEnabled, adultContentEnabled = adultContentEnabled, downloadsEnabled = downloadsEnabled)
    when (result) {
        is SuccessResult -> {
            _settings.value = result.data
            // The cast requires the success data to be a UserSettings.
            session.setRevealSensitive((result.data as UserSettings).revealSensitive)
        }
        is FailureResult -> {
            _snackbar.tryEmit(ErrorMessages.translateErrorMessage(result.message))
        }
    }
    _loading.value = false
}

/** The loader as a launch block, as the adult-content switch starts it. */
fun UserSettingsLoader(
    viewModel: SettingsViewModel, profilesEnabled: Boolean?, markFavoritesEnabled: Boolean?, markPlaybackStartEnabled: Boolean?,
    adultContentEnabled: Boolean?, downloadsEnabled: Boolean?, continuation: Any?,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    viewModel.userSettingsLoader(profilesEnabled, markFavoritesEnabled, markPlaybackStartEnabled, adultContentEnabled, downloadsEnabled)
}
