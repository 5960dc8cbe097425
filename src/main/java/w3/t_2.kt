package w3

/** The project class KeySelectorLambda under its obfuscated name. */
typealias t_2 = app.orders.state.KeySelectorLambda
