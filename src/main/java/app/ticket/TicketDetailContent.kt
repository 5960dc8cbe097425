/*
 * Packs three ticket-screen pieces into one composable class: the detail top bar (kind 0), the
 * bottom reply area (kind 1) and the new-ticket form's submit button (kind 2). Each public
 * constructor fixes the kind and stores its arguments in the shared untyped fields, and invoke
 * casts them back per kind. Each field's meaning therefore depends on kind, and only the
 * constructors set that pairing. Kinds 0 and 1 take the same detail, closed flag, reply text and
 * view model; kind 2 takes the form's states.
 */
package app.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.components.DetailTopBar
import app.components.localizeDigits
import app.theme.AppColors
import com.callaro.app.data.model.TicketDetail

// kind 0: top bar, kind 1: bottom reply area, kind 2: submit button of the new-ticket form.
class TicketDetailContent private constructor(
    val kind: Int,
    val source: Any?,
    val textState: MutableState<String>,
    val extra: Any?,
    val target: Any?,
    val locked: Boolean
) {
    /**
     * Kind 0: extra holds the NavController and target the view model; locked is the closed flag
     * passed on to the top-bar actions.
     */
    constructor(
        detail: TicketDetail?,
        navController: NavController,
        isClosed: Boolean,
        vm: TicketDetailViewModel,
        replyText: MutableState<String>
    ) : this(
        0,
        detail,
        replyText,
        navController,
        vm,
        isClosed
    )

    /**
     * Kind 2: source is the submit callback, textState the subject, extra the message, target the
     * selection, and locked means a submission is in progress.
     */
    constructor(
        onSubmit: Function<Unit>,
        subject: MutableState<String>,
        message: MutableState<String>,
        selection: MutableState<*>,
        isSubmitting: Boolean
    ) : this(
        2,
        onSubmit,
        subject,
        message,
        selection,
        isSubmitting
    )

    /**
     * Kind 1: extra holds the reply state handed to ReplyInputBar; locked is the closed flag.
     */
    constructor(
        detail: TicketDetail?,
        isClosed: Boolean,
        replyText: MutableState<String>,
        replyState: State<*>,
        vm: TicketDetailViewModel
    ) : this(
        1,
        detail,
        replyText,
        replyState,
        vm,
        isClosed
    )

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // The title joins '#', localizeDigits applied to the ticket id, a separator and
                // the subject; for id 42 that is '#' + localizeDigits("42") + separator + subject.
                // Before the detail loads, a fixed fallback title is shown.
                val detail = source as TicketDetail?
                val title = if (detail != null) {
                    "#" + localizeDigits(detail.ticket.id.toString()) + " \u2022 " + detail.ticket.subject
                } else {
                    "\u06af\u0641\u062a\u06af\u0648\u06cc \u062a\u06cc\u06a9\u062a"
                }
                val navController = extra as NavController
                // Keyed on navController, so the back lambda stays the same across recompositions
                // and is rebuilt only if the controller changes.
                val onBack = remember<() -> Unit>(navController) { { navController.popBackStack() } }
                val vm = target as TicketDetailViewModel
                DetailTopBar(
                    onBack = onBack,
                    title = title,
                    actions = { TicketTopBarActions(detail, locked, vm, textState) }
                )
            }
            1 -> {
                // With no detail loaded, nothing is drawn in the reply area.
                if (source as TicketDetail? != null) {
                    // A closed ticket gets a fixed notice instead of the input bar.
                    if (locked) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFF131722))
                                .padding(16.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = "\u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0633\u062a\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a \u0648 \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645 \u062c\u062f\u06cc\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.",
                                color = Color(0xFF94A3B8),
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    } else {
                        val vm = target as TicketDetailViewModel
                        val replyState = extra as State<*>
                        // imePadding lifts the reply bar above the on-screen keyboard while it is
                        // open.
                        Surface(
                            modifier = Modifier.imePadding(),
                            color = Color(0xFF11141E),
                            tonalElevation = 8.dp
                        ) {
                            ReplyInputBar(textState, replyState, vm)
                        }
                    }
                }
            }
            else -> {
                val onSubmit = source as Function<Unit>
                @Suppress("UNCHECKED_CAST")
                val message = extra as MutableState<String>
                val selection = target as MutableState<*>
                // Remembered on all four inputs, so the click lambda is rebuilt only when one of
                // them changes.
                val onClick = remember(onSubmit, textState, message, selection) {
                    { submitTicket(onSubmit, textState, message, selection) }
                }
                Button(
                    onClick = onClick,
                    enabled = !locked && !textState.value.isBlank() && !message.value.isBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accentColor),
                    content = { SubmitButtonContent(locked) }
                )
            }
        }
    }
}
