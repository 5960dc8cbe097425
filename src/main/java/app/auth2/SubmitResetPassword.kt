/*
 * Sends the reset token and the new password from the form snapshot to auth/reset. On success, it
 * returns the screen to the login form with resetDoneMessage set. On failure, it keeps the current
 * mode and shows a translated error.
 */
package app.auth2

import app.data.remote.submitFormCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import app.ui.episode.stripInvisibleChars
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class SubmitResetPassword(private val viewModel: AuthViewModel, private val form: UiState) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(loading = true, error = null) }
        val result = withContext(Dispatchers.IO) {
            submitFormCall(viewModel.repository, "auth/reset", buildJsonObject {
                // The token is trimmed.
                put("token", JsonPrimitive(form.resetToken.trim()))
                // The password is not trimmed; only stripInvisibleChars is applied, so ordinary
                // spaces are kept.
                put("password", JsonPrimitive(form.resetNewPassword.stripInvisibleChars()))
            }, "رمز عبور بازنشانی شد؛ حالا وارد شو")
        }
        when (result) {
            is SuccessResult -> viewModel._uiState.update {
                // Turning off both forgotMode and registerMode leaves the login form showing.
                it.copy(forgotMode = false, registerMode = false, loading = false, error = null, resetDoneMessage = result.data)
            }
            is FailureResult -> viewModel._uiState.update { it.copy(loading = false, error = result.message.translateErrorMessage()) }
        }
    }
}
