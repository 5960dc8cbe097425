package w3

/** The project class NotificationUiState under its obfuscated name. */
typealias u_2 = app.orders.state.NotificationUiState

/** `c` is `items`. */
val app.orders.state.NotificationUiState.c
    get() = items
