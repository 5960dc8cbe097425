package app.auth2

import android.content.Context
import kotlinx.coroutines.flow.update

// The auth form's callbacks: field edits go through ViewModelForwarder (its variant per field),
// the external sign-ins through StartLaunchers.

fun AuthViewModel.onFullNameChange(value: String) = ViewModelForwarder(this, 9).invoke(value)
fun AuthViewModel.onUsernameChange(value: String) = ViewModelForwarder(this, 6).invoke(value)
fun AuthViewModel.onEmailChange(value: String) = ViewModelForwarder(this, 4).invoke(value)
fun AuthViewModel.onPasswordChange(value: String) = ViewModelForwarder(this, 8).invoke(value)
fun AuthViewModel.onConfirmPasswordChange(value: String) = ViewModelForwarder(this, 7).invoke(value)
fun AuthViewModel.onInviteCodeChange(value: String) = ViewModelForwarder(this, 5).invoke(value)

fun AuthViewModel.setRememberMe(remember: Boolean) = updateState { it.copy(remember = remember) }

/** Done on the login password submits; on registration the confirm field follows. */
fun AuthViewModel.onPasswordImeAction(isRegister: Boolean) {
    if (!isRegister) submit()
}

/** Opens the forgot-password form, with the login field as the email when it is one. */
fun AuthViewModel.onForgotPassword() = updateState {
    it.copy(forgotMode = true, forgotEmail = it.username.trim().takeIf { u -> '@' in u } ?: it.forgotEmail, forgotSentMessage = null, resetDoneMessage = null)
}

fun AuthViewModel.backToLogin() = updateState { it.copy(forgotMode = false, forgotSentMessage = null) }

fun AuthViewModel.startSocialLogin(context: Context) = startExternal(context, 0)
fun AuthViewModel.startAlternateLogin(context: Context) = startExternal(context, 1)

private fun AuthViewModel.startExternal(context: Context, variant: Int) {
    if (uiState.value.loading) return
    externalSignIn.value = variant
    StartLaunchers(this, context, variant).invoke()
}

/** Stops waiting for the browser or the bot. */
fun AuthViewModel.cancelExternalSignIn() {
    pollJob?.cancel()
    externalSignIn.value = null
    _uiState.update { it.copy(loading = false) }
}
