/*
 * Supplies the building blocks of the sign-in and password-reset forms: text and password fields,
 * a remember-me row, error and notice texts, the two external sign-in buttons and the waiting
 * panel. Form values come in as parameters and edits leave through callbacks, so the caller owns
 * the form state. A field shows an error only when the caller passes one, and fieldError narrows
 * the state's error to the messages that belong to that field. The waiting panel alone reads the
 * view model directly.
 */
package app.authform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth2.AuthUiState
import app.auth2.AuthViewModel
import app.auth2.KeyboardActionHandler
import app.auth2.cancelExternalSignIn
import app.auth2.notice
import app.schedule.ContentScreen
import app.theme.AccentColor
import app.theme.ErrorColor
import app.theme.TelegramBlue
import app.theme.TextMuted

// The pieces of the sign-in form (app/auth2's AuthFormContent and the password-reset form).

/** The state's error when it is one of [messages], the ones that belong under this field. */
fun fieldError(state: AuthUiState, vararg messages: String): String? = state.error?.takeIf { it in messages }

/**
 * A single-line field whose keyboard action is always Next, so Done never fires here. A non-null
 * error turns on the error outline and shows the message beneath the field.
 */
@Composable
fun AuthTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    icon: ImageVector,
    keyboardType: KeyboardType = KeyboardType.Text,
    error: String? = null,
) {
    // When error is null, supportingText is null too, so no empty supporting slot takes up space.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Next),
    )
}

/**
 * Serves both the password and the confirm fields. The caller picks the IME action, so the last
 * field of a form can take Done and have onImeAction submit.
 */
@Composable
fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    imeAction: ImeAction,
    error: String?,
    onImeAction: () -> Unit,
) {
    // Visibility belongs to this field alone and starts hidden. It survives recomposition but is
    // lost when the field leaves the composition.
    val visibleState = remember { mutableStateOf(false) }
    // It is read through the delegate so that a change recomposes the field with the new
    // transformation. The raw state object still goes to the trailing icon so the toggle can write
    // to it.
    val visible by visibleState
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { Text(label) },
        leadingIcon = { Icon(Icons.Rounded.Lock, contentDescription = null) },
        // The first commit's visibility toggle (ContentScreen kind 6: its icon is kind 5).
        trailingIcon = { ContentScreen(visibleState, 6)(currentComposer, 0) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        singleLine = true,
        visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
        // Next keeps its default (focus moves on); Done runs the caller's action.
        keyboardActions = KeyboardActions(onDone = KeyboardActionHandler(onImeAction, 0)),
    )
}

@Composable
fun RememberMeToggle(checked: Boolean, onToggle: () -> Unit) {
    // The whole row is clickable, and the checkbox forwards to the same onToggle and ignores the
    // new checked value. The caller must therefore flip its own state, since the box only mirrors
    // checked.
    Row(Modifier.clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
        Text("مرا به خاطر بسپار", style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * A centred, full-width message in the error colour, placed under the form rather than under a
 * field.
 */
@Composable
fun AuthErrorText(message: String) {
    Text(
        message,
        Modifier.fillMaxWidth().padding(top = 8.dp),
        color = ErrorColor,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * A null notice becomes an empty string, so the card is still drawn whenever this is called.
 */
@Composable
fun AuthNotice(state: AuthUiState) = app.ui.MessageCard(state.notice.orEmpty())

/** Sign-in through the browser (the site's sign-in page). */
@Composable
fun SocialLoginButton(enabled: Boolean, onClick: () -> Unit) {
    // The 18 dp icon and the 8 dp start padding match AlternateLoginButton, so the two buttons
    // line up.
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Icon(Icons.Rounded.Language, contentDescription = null, modifier = Modifier.size(18.dp))
        Text("ورود از طریق مرورگر", Modifier.padding(start = 8.dp))
    }
}

/** Sign-in through the messenger bot. */
@Composable
fun AlternateLoginButton(enabled: Boolean, onClick: () -> Unit) {
    // Uses the same layout as SocialLoginButton but colours the icon and text with the Telegram
    // blue through the outlined button colours.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth(),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = TelegramBlue),
    ) {
        Icon(Icons.AutoMirrored.Rounded.Send, contentDescription = null, modifier = Modifier.size(18.dp))
        Text("ورود با ربات تلگرام", Modifier.padding(start = 8.dp))
    }
}

/** While the browser or the bot sign-in is waited for: what to do, and a way back. */
@Composable
fun VerificationPanel(viewModel: AuthViewModel, state: AuthUiState) {
    // Collected as state, so the text switches when the view model changes which sign-in is
    // running. A value of 1 picks the bot text, and any other value, null included, picks the
    // browser text.
    val external by viewModel.externalSignIn.collectAsState()
    Column(
        Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CircularProgressIndicator(Modifier.size(36.dp), color = AccentColor)
        Text(
            if (external == 1) "ورود را در ربات تلگرام تأیید کنید؛ این صفحه خودکار به‌روز می‌شود."
            else "ورود را در صفحه‌ای که در مرورگر باز شد کامل کنید؛ این صفحه خودکار به‌روز می‌شود.",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
        // An error raised during the wait is shown inline, and the panel stays up.
        state.error?.let { Text(it, color = ErrorColor) }
        // Cancelling stops the view model's polling job, clears the running sign-in and turns
        // loading off.
        TextButton(onClick = { viewModel.cancelExternalSignIn() }) { Text("انصراف", color = TextMuted) }
    }
}
