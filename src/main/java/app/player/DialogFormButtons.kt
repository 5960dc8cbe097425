/*
 * Builds the support form and two dialog confirm buttons from caller-owned MutableState holders.
 * The form fields write each edit straight into those states. The buttons read the same states
 * when tapped and pass the values to a view model or callback. Each button's enabled flag is
 * derived from those states, so recomposition after any edit or flag change turns the button on or
 * off. Clearing a busy flag is left to whoever owns it.
 */
package app.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.account.AccountViewModel
import app.support.SupportViewModel
import app.theme.AccentColor
import app.theme.HighlightColor
import app.theme.MutedTextColor
import com.callaro.app.MainActivity

/**
 * The buttons and form fields of the app's dialogs (moved here from LockScreenContent.kt, whose
 * MainContent compiles without the support and account view models these name).
 */

// ── Support form ────────────────────────────────────────────────────────────

@Composable
fun SupportSubmitButton(
    viewModel: SupportViewModel,
    isSending: MutableState<Boolean>,
    subject:   MutableState<String>,
    message:   MutableState<String>,
    section:   MutableState<String>,
) {
    // The tap does not set isSending itself, so the button stays enabled until the owner of
    // isSending flips it. The three values go to submit untrimmed, exactly as typed.
    Button(
        onClick = { viewModel.submit(subject.value, message.value, section.value) },
        enabled = !isSending.value,
        shape   = RoundedCornerShape(12.dp),
        colors  = ButtonDefaults.buttonColors(
            containerColor = Color(0xFFF97316),
            contentColor   = Color.White,
        ),
    ) { SubmitButtonContent(isSending.value) }
}

/**
 * A null title omits the caption, so the column starts with the subject field.
 */
@Composable
fun SupportFormFields(
    title:           String?,
    subject:         MutableState<String>,
    message:         MutableState<String>,
    selectedSection: MutableState<String>,
    sections:        List<String>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        if (title != null) {
            Text(title, color = AccentColor, style = MaterialTheme.typography.bodySmall)
        }
        TextField(
            value         = subject.value,
            onValueChange = { subject.value = it },
            modifier      = Modifier.fillMaxWidth(),
            label         = { SubjectLabel() },
            singleLine    = true,
            shape         = RoundedCornerShape(12.dp),
        )
        // This is a fixed caption in the label style, muted grey, placed above the section chips.
        Text(
            "\u0628\u062e\u0634 \u0645\u0631\u0628\u0648\u0637\u0647:",
            color = Color(0xFF94A3B8),
            style = MaterialTheme.typography.labelSmall,
        )
        Row(
            modifier              = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Only the first two sections become chips, so any further entries are never offered
            // and an empty list leaves the row blank. If selectedSection holds a value not among
            // those two, no chip is shown as selected.
            for (section in sections.take(2)) {
                // Tapping a chip that is already selected assigns the same value again, so the
                // chips work as single choice and can't be cleared back to none.
                FilterChip(
                    selected = selectedSection.value == section,
                    onClick  = { selectedSection.value = section },
                    label    = { Text(section) },
                    colors   = FilterChipDefaults.filterChipColors(
                        selectedContainerColor = HighlightColor.copy(alpha = 0.25f),
                        selectedLabelColor     = HighlightColor,
                    ),
                )
            }
        }
        // The field grows from three to six visible lines and then scrolls, and it accepts line
        // breaks because singleLine is false.
        TextField(
            value         = message.value,
            onValueChange = { message.value = it },
            modifier      = Modifier.fillMaxWidth(),
            label         = { MessageLabel() },
            singleLine    = false,
            maxLines      = 6,
            minLines      = 3,
            shape         = RoundedCornerShape(12.dp),
        )
    }
}

// ── Dialog confirm buttons ──────────────────────────────────────────────────

@Composable
fun SaveTextButton(
    onSave:       (String, () -> Unit) -> Unit,
    text:         MutableState<String>,
    onDismiss:    () -> Unit,
    isSaving:     MutableState<Boolean>,
    errorMessage: MutableState<String?>,
) {
    // isSaving is set and the old error is cleared before onSave runs, so a second tap can't start
    // another save. This button never sets isSaving back. The text is trimmed, and because isBlank
    // already rejects whitespace-only input, onSave never receives an empty string. onDismiss is
    // handed to onSave so the dialog closes only when onSave calls it.
    TextButton(
        onClick = {
            isSaving.value = true
            errorMessage.value = null
            onSave(text.value.trim(), onDismiss)
        },
        enabled = !isSaving.value && !text.value.isBlank(),
    ) { SaveLabel() }
}

/**
 * The button's checks mirror the registration rules only loosely. The view model still runs its
 * own checks and reports failures through its own state.
 */
@Composable
fun CreateAccountButton(
    viewModel:       AccountViewModel,
    username:        MutableState<String>,
    password:        MutableState<String>,
    confirmPassword: MutableState<String>,
    errorMessage:    MutableState<String?>,
) {
    // For example, "pass1234" confirmed as "pass1234" enables the button, while "pass123" (7
    // characters) or a confirmation that differs does not. Only the username is trimmed; the
    // passwords are compared and sent exactly as typed.
    TextButton(
        onClick = {
            errorMessage.value = null
            viewModel.createAccount(username.value.trim(), password.value, confirmPassword.value)
        },
        enabled = !username.value.isBlank() &&
                  password.value.length >= 8 &&
                  password.value == confirmPassword.value,
    ) { CreateAccountLabel() }
}
