package app.support

/** The support form's view model (DialogFormButtons): the tickets list's, which posts a new ticket. */
typealias SupportViewModel = app.ticket.TicketListViewModel
