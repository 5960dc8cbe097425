package ticket

/** The ticket detail state under the name the ticket bar uses; busy while a reply or close runs. */
typealias TicketUiState = app.ticket.TicketDetailState

val TicketUiState.isBusy: Boolean get() = replying || closing
