package app.orders.state

/** The project class OrdersViewModel under its obfuscated name. */
internal typealias G_2 = app.orders.state.OrdersViewModel
