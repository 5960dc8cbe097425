/*
 * Supplies the ticket list's top-bar content as a plain three-argument function: invoking it
 * composes one refresh button wired to the list view model.
 */
package app.ticketui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.ticket.TicketActionContent
import app.ticket.TicketListViewModel
import fwd.invokeComposable

/** The support tickets' top-bar actions (SettingsScreenContent's last case): refresh the list. */
class TicketBarActions(val viewModel: TicketListViewModel, @Suppress("unused") val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The composer arrives as Any?; anything but a Composer fails this cast.
        invokeComposable(composer as Composer) {
            IconButton(onClick = viewModel::loadTickets) { TicketActionContent.refreshButton() }
        }
        return Unit
    }
}
