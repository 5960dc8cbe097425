/*
 * Draws the sign-in screen from AuthViewModel's uiState and externalSignIn flows. The same flags
 * drive the screen from start to finish. forgotMode shows PasswordResetForm. Otherwise
 * registerMode picks between login and registration in AuthFormContent. When loading ends, the
 * effects clear a pending outside sign-in. When success turns true, they leave the screen.
 * PasswordResetForm runs two steps, switched by whether forgotSentMessage is null, and both steps
 * submit in viewModelScope.
 */
package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Key
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.auth2.AuthFormContent
import app.auth2.AuthViewModel
import app.auth2.ContextActions
import app.auth2.SubmitForgotPassword
import app.auth2.SubmitResetPassword
import app.auth2.TextButtonLabels
import app.auth2.UiState
import app.auth2.ViewModelForwarder
import app.auth2.backToLogin
import app.authform.AuthErrorText
import app.authform.AuthNotice
import app.authform.AuthTextField
import app.authform.PasswordField
import app.images.AppButton
import app.images.AppWordmark
import app.theme.TextMuted
import kotlinx.coroutines.launch

/**
 * The sign-in screen: login and registration (app/auth2's form over AuthViewModel), the browser
 * and bot sign-ins, and the password reset behind the form's "forgot password" link. A finished
 * sign-in returns to the screen that opened it.
 */
@Composable
fun LoginScreen(navController: NavController, viewModel: AuthViewModel = hiltViewModel()) {
    val state = viewModel.uiState.collectAsState()
    val external by viewModel.externalSignIn.collectAsState()
    val context = LocalContext.current
    // No screenshots of the window while passwords are typed.
    DisposableEffect(Unit) { ContextActions(context, 0).invoke(this) as DisposableEffectResult }
    // An outside sign-in that ended (signed in, timed out or failed) is no longer waited for.
    LaunchedEffect(state.value.loading) {
        // This is keyed on loading, so it also runs on first composition and clears a leftover
        // externalSignIn value if nothing is loading.
        if (!state.value.loading) viewModel.externalSignIn.value = null
    }
    LaunchedEffect(state.value.success) {
        // popBackStack returns false when there is no earlier entry to return to, and only then is
        // "profile" opened. Being keyed on success, this runs each time success changes, and acts
        // only when it is true.
        if (state.value.success && !navController.popBackStack()) navController.navigate("profile")
    }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppWordmark(compact = false)
        Spacer(Modifier.height(16.dp))
        // forgotMode is tested first, so it wins when registerMode is also set.
        val title = when {
            state.value.forgotMode -> "بازیابی رمز عبور"
            state.value.registerMode -> "ساخت حساب کاربری"
            else -> "خوش آمدید"
        }
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(16.dp))
        // This uses the same precedence as the title, so the reset form replaces the whole login
        // and registration form.
        if (state.value.forgotMode) {
            PasswordResetForm(viewModel, state.value)
        } else {
            // This is true only while an outside sign-in is pending and still loading. Once
            // loading drops, the effect above nulls external, so verifying falls back to false.
            val verifying = external != null && state.value.loading
            AuthFormContent(Triple(verifying, state.value.registerMode, ""), viewModel, state, context)
            // The mode toggle is hidden for as long as an outside sign-in is being verified.
            if (!verifying) {
                // The negated flag is passed, so with registerMode false the call receives true
                // and switches to registration.
                TextButton(onClick = { ViewModelForwarder(viewModel, 3).invoke(!state.value.registerMode) }) {
                    Text(
                        if (state.value.registerMode) "حساب دارید؟ وارد شوید" else "حساب ندارید؟ ثبت‌نام کنید",
                        color = TextMuted,
                    )
                }
            }
        }
    }
}

/** Forgot password (the email gets a code), then reset with the code and a new password. */
@Composable
internal fun PasswordResetForm(viewModel: AuthViewModel, state: UiState) {
    // Both lambdas read viewModel.uiState.value when they run, not the state parameter, so they
    // submit the latest typed fields. Launching in viewModelScope lets the submission outlive this
    // composable.
    val submitForgot = { viewModel.viewModelScope.launch { SubmitForgotPassword(viewModel, viewModel.uiState.value).invoke() } }
    val submitReset = { viewModel.viewModelScope.launch { SubmitResetPassword(viewModel, viewModel.uiState.value).invoke() } }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // forgotSentMessage stays null until a code is sent. Null means the email step, and
        // non-null means the code and new-password step.
        if (state.forgotSentMessage == null) {
            Text("ایمیل حساب خود را وارد کنید تا کد بازیابی برایتان فرستاده شود.", color = TextMuted)
            AuthTextField(state.forgotEmail, ViewModelForwarder(viewModel, 0), "ایمیل", Icons.Rounded.Email, KeyboardType.Email)
        } else {
            AuthNotice(state)
            AuthTextField(state.resetToken, ViewModelForwarder(viewModel, 1), "کد بازیابی", Icons.Rounded.Key, KeyboardType.Number)
            // Pressing Done on the keyboard submits the reset exactly as the button does.
            PasswordField(state.resetNewPassword, ViewModelForwarder(viewModel, 2), "رمز عبور جدید", ImeAction.Done, null, { submitReset() })
        }
        // Any error from either step is shown under the fields.
        state.error?.let { AuthErrorText(it) }
        Spacer(Modifier.height(12.dp))
        // The label and the action follow the same null check as the fields above, and loading
        // reflects the view model's current request.
        AppButton(
            if (state.forgotSentMessage == null) "ارسال کد بازیابی" else "تغییر رمز عبور",
            { if (state.forgotSentMessage == null) submitForgot() else submitReset() },
            Modifier.fillMaxWidth(),
            loading = state.loading,
        )
        TextButton(onClick = { viewModel.backToLogin() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            with(TextButtonLabels.backToLogin) { label() }
        }
    }
}
