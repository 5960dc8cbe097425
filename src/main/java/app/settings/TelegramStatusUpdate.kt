package app.settings

import app.material.ErrorMessages
import app.genre.util.FailureResult
import app.genre.util.SuccessResult

/**
 * Update Telegram connection status
 */
internal suspend fun SettingsViewModel.telegramStatusUpdate(connected: Boolean, notificationsEnabled: Boolean, autoSync: Boolean, onResult: (Boolean) -> Unit) {
    // The save runs before any local state changes, so a failure leaves the shown status as it
    // was.
    val response = repository.updateTelegramPreferences(connected, notificationsEnabled, autoSync)

    when (response) {
        is SuccessResult -> {
            // Update local status with the values that were just saved.
            val current = _telegramStatus.value
            // If no status has been loaded, nothing is written locally even though the save
            // succeeded, and the callback still gets true.
            if (current != null) {
                _telegramStatus.value = current.copy(
                    connected = connected,
                    notificationsEnabled = notificationsEnabled,
                    autoSync = autoSync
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
