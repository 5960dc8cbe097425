package K2

/**
 * The project class app.order.ScreenCallback under its obfuscated name: the shapes
 * `(keyboardController, viewModel, state, 14)`, `(ordersState, context, viewModel, 12)` and
 * `(viewModel, onMessage, state)` (kind 13) are its constructors and branches.
 */
typealias y_2 = app.order.ScreenCallback
