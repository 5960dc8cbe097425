package ticket

/** The ticket bar's clicks: 0 closes the ticket, 1 reloads it. */
class TicketAction(private val viewModel: TicketViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = if (kind == 0) viewModel.closeTicket() else viewModel.loadTicket()
}
