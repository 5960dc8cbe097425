package app.ui.feedback

/** The feedback form is served by the contact form's view model (busy flag, message, submit). */
typealias FeedbackViewModel = app.orders.state.ActionStatusViewModel
