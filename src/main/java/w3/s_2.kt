package w3

/** The project class ViewModelAction under its obfuscated name. */
typealias s_2 = app.orders.state.ViewModelAction
