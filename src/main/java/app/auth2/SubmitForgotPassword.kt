/*
 * Sends the recovery email from the given form snapshot to auth/forgot. It shows loading until the
 * call returns. The call's text result is stored in forgotSentMessage, and a failure becomes a
 * translated error.
 */
package app.auth2

import app.data.remote.submitFormCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import app.ui.episode.normalizeDigits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class SubmitForgotPassword(private val viewModel: AuthViewModel, private val form: UiState) {
    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(loading = true, error = null) }
        val result = withContext(Dispatchers.IO) {
            submitFormCall(viewModel.repository, "auth/forgot", buildJsonObject {
                put("email", JsonPrimitive(form.forgotEmail.trim().lowercase().normalizeDigits()))
            }, "اگر این ایمیل ثبت شده باشد، لینک بازیابی ارسال شد")
        }
        when (result) {
            is SuccessResult -> viewModel._uiState.update { it.copy(loading = false, error = null, forgotSentMessage = result.data) }
            is FailureResult -> viewModel._uiState.update { it.copy(loading = false, error = result.message.translateErrorMessage()) }
        }
    }
}
