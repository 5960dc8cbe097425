package w3

/** The project class ListViewModel under its obfuscated name. */
typealias r_2 = app.orders.state.ListViewModel
