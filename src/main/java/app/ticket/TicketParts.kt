package app.ticket

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.callaro.app.data.model.TicketDetail

// The pieces TicketDetailContent draws: the top bar's actions, the reply bar, and the new-ticket
// form's submit.

/** Refresh, and "close ticket" while the ticket is open; closing drops the unsent draft. */
@Composable
fun TicketTopBarActions(detail: TicketDetail?, isClosed: Boolean, vm: TicketDetailViewModel, replyText: MutableState<String>) {
    val state = vm.state.collectAsState().value
    if (detail != null && !isClosed) {
        TextButton(onClick = { replyText.value = ""; vm.closeTicket() }, enabled = !state.closing) {
            TicketButtonContent.closeTicketButton(this)
        }
    }
    IconButton(onClick = vm::loadTicket) { TicketActionContent.refreshButton() }
}

/**
 * The reply field and its send button. [replyState] holds the screen's [TicketDetailState]: while
 * a reply is on its way the button waits, so a double tap sends one reply; the field empties once
 * the server took it.
 */
@Composable
fun ReplyInputBar(replyText: MutableState<String>, replyState: State<*>, vm: TicketDetailViewModel) {
    val state = replyState.value as TicketDetailState
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            value = replyText.value,
            onValueChange = { replyText.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { TicketActionContent.replyHint() },
            isError = state.replyError != null,
            supportingText = state.replyError?.let { e -> { Text(e, color = MaterialTheme.colorScheme.error) } },
        )
        TextButton(
            enabled = !state.replying && replyText.value.isNotBlank(),
            onClick = { if (!state.replying && replyText.value.isNotBlank()) vm.reply(replyText.value) { replyText.value = "" } },
        ) { SubmitButtonContent(state.replying, "ارسال") }
    }
}

/** Hands subject, message, the chosen section and the normal priority to [onSubmit]. */
@Suppress("UNCHECKED_CAST")
fun submitTicket(onSubmit: Function<Unit>, subject: MutableState<String>, message: MutableState<String>, selection: MutableState<*>) {
    (onSubmit as (Any?, Any?, Any?, Any?) -> Unit)(subject.value, message.value, selection.value ?: "general", "normal")
}

/** A spinner while sending, else the label. */
@Composable
fun SubmitButtonContent(sending: Boolean, label: String = "ارسال تیکت") {
    if (sending) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
}
