/*
 * Sends the current and new passwords to the auth/change-password endpoint on the IO dispatcher
 * and reports the outcome through the view model's alert stream.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.ui.episode.stripInvisibleChars
import app.data.remote.SubmitFormCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun SettingsViewModel.ChangePasswordAction(currentPassword: String, newPassword: String) {
    viewModelScope.launch {
        // Both passwords pass through stripInvisibleChars before they are placed in the JSON body.
        val body = JsonObject(
            mapOf(
                "current_password" to JsonPrimitive(currentPassword.stripInvisibleChars()),
                "new_password" to JsonPrimitive(newPassword.stripInvisibleChars())
            )
        )
        val result = withContext(Dispatchers.IO) {
            SubmitFormCall(repository, "auth/change-password", body, "رمز عبور تغییر کرد")
        }
        when (result) {
            is SuccessResult -> {
                // On success the returned data itself is the alert text, and login state is then
                // refreshed with true. On failure the translated message is shown instead and
                // login state is left alone.
                _alerts.tryEmit(result.data)
                refreshLoginState(true)
            }
            is FailureResult -> _alerts.tryEmit(result.message.translateErrorMessage())
        }
    }
}
