package w3

/** The project class NotificationsViewModel under its obfuscated name. */
typealias y_2 = app.orders.state.NotificationsViewModel
