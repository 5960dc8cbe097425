/*
 * Saves the three Telegram notification choices on the server. On success it patches the held
 * Telegram status with them and reports true. On failure it emits the translated error to the
 * snackbar and reports false.
 */
package app.settings

import app.material.ErrorMessages
import app.genre.util.FailureResult
import app.genre.util.SuccessResult

/**
 * Update Telegram connection status
 */
internal suspend fun SettingsViewModel.telegramStatusUpdate(newEpisodes: Boolean, news: Boolean, watchlistOnly: Boolean, onResult: (Boolean) -> Unit) {
    val response = repository.updateTelegramPreferences(newEpisodes, news, watchlistOnly)

    when (response) {
        is SuccessResult -> {
            // Update local status with the values that were just saved.
            val current = _telegramStatus.value
            // Only a status that is already held is patched; one not yet loaded stays null.
            if (current != null) {
                _telegramStatus.value = current.copy(
                    newEpisodes = newEpisodes,
                    news = news,
                    watchlistOnly = watchlistOnly
                )
            }

            onResult(true)
        }
        is FailureResult -> {
            // Show the translated error message
            _snackbar.tryEmit(ErrorMessages.translateErrorMessage(response.message))
            onResult(false)
        }
    }
}
