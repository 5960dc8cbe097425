package ticket

/** The ticket screen's view model under the name the detail folder's ticket bar uses. */
typealias TicketViewModel = app.ticket.TicketDetailViewModel
