package app.ticket

import androidx.compose.runtime.Composable

/** The new-ticket button's content (ContentScreen's last kind): TicketActionContent 3, the add icon and its label. */
object TicketsScreenIcons {
    val fabContent: @Composable () -> Unit = { TicketActionContent(3)() }
}
