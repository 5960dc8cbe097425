/*
 * Renders a scrollable feedback form with name, email and message fields, an optional status line
 * and a send button. The caller owns the field values and their error messages as MutableState.
 * Typing into a field writes its value and clears only that field's error. Pressing send checks
 * all three fields in one pass, so every blank field shows its error after a single click, and
 * viewModel.submit runs only when none is blank. The status text and the sending flag are
 * read-only State, and the sending flag disables the button and swaps its label for a spinner.
 */
package app.ui.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Composable
internal fun FeedbackFormContent(
    padding: PaddingValues,
    name: MutableState<String>,
    email: MutableState<String>,
    message: MutableState<String>,
    viewModel: FeedbackViewModel,
    nameError: MutableState<String?>,
    emailError: MutableState<String?>,
    messageError: MutableState<String?>,
    status: State<String?>,
    isSending: State<Boolean>,
) {
    // The first padding applies the caller's insets outside the scroll area. The 16dp padding
    // after verticalScroll sits inside the scrolled content, so it scrolls along with the fields.
    Column(
        Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        OutlinedTextField(
            value = name.value,
            onValueChange = {
                name.value = it
                nameError.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("نام") },
            supportingText = { nameError.value?.let { Text(it) } },
            isError = nameError.value != null,
            singleLine = true,
        )
        Spacer(Modifier.height(10.dp))
        OutlinedTextField(
            value = email.value,
            onValueChange = {
                email.value = it
                emailError.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("ایمیل") },
            supportingText = { emailError.value?.let { Text(it) } },
            isError = emailError.value != null,
            singleLine = true,
        )
        Spacer(Modifier.height(10.dp))
        // Unlike the name and email fields, the message field is not single-line and starts at
        // four lines tall, so it grows with its text and accepts line breaks.
        OutlinedTextField(
            value = message.value,
            onValueChange = {
                message.value = it
                messageError.value = null
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("پیام") },
            supportingText = { messageError.value?.let { Text(it) } },
            isError = messageError.value != null,
            minLines = 4,
        )
        // The spacer and text appear only for a non-null status, so an empty string still adds the
        // 10dp gap.
        if (status.value != null) {
            Spacer(Modifier.height(10.dp))
            Text(
                status.value!!,
                // A sent confirmation is shown as success, anything else as an error
                color = if (status.value!!.contains("ارسال شد")) AppColors.Success else AppColors.Error,
            )
        }
        Spacer(Modifier.height(16.dp))
        // isBlank treats whitespace-only input as missing, so "  " fails the check. Values that
        // pass are sent exactly as typed, without trimming.
        Button(
            onClick = {
                nameError.value = if (name.value.isBlank()) "این فیلد الزامی است" else null
                emailError.value = if (email.value.isBlank()) "این فیلد الزامی است" else null
                messageError.value = if (message.value.isBlank()) "این فیلد الزامی است" else null
                if (nameError.value == null && emailError.value == null && messageError.value == null) {
                    // The button's enabled flag is the only guard against a second submit while a
                    // send is in progress.
                    viewModel.submit(name.value, email.value, message.value)
                }
            },
            modifier = Modifier.fillMaxWidth().height(48.dp),
            enabled = !isSending.value,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
        ) {
            // The spinner replaces the label, but the fixed 48dp height keeps the button the same
            // size in both states.
            if (isSending.value) {
                CircularProgressIndicator()
            } else {
                Text("ارسال")
            }
        }
    }
}
