package w3

/** The project class StateUpdateAction under its obfuscated name. */
typealias z_2 = app.orders.state.StateUpdateAction
