package app.player

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.account.AccountViewModel
import app.support.SupportViewModel
import app.ticket.TicketActionContent
import kotlinx.coroutines.launch

// What the dialog buttons and form fields (DialogFormButtons.kt) name: their labels and the two
// view models' submits, joined to the ticket and sign-in code.

/** The support form's send: a new ticket of normal priority (the list reloads once it is posted). */
fun SupportViewModel.submit(subject: String, message: String, section: String) {
    viewModelScope.launch { createTicket(subject, message, section, "normal") }
}

/** The account dialog's create: the sign-in form's registration with these fields (its own checks and errors). */
fun AccountViewModel.createAccount(username: String, password: String, confirm: String) {
    updateState { it.copy(registerMode = true, username = username, password = password, confirm = confirm) }
    submit()
}

/** A spinner while sending, else the ticket form's send label. */
@Composable
fun SubmitButtonContent(sending: Boolean) = app.ticket.SubmitButtonContent(sending)

@Composable
fun SubjectLabel() = TicketActionContent.topicField()

@Composable
fun MessageLabel() = TicketActionContent.messageField()

@Composable
fun SaveLabel() = Text("ذخیره")

@Composable
fun CreateAccountLabel() = Text("ساخت حساب")
