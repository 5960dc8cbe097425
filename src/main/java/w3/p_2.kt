package w3

/** The project class ItemsUiState under its obfuscated name. */
typealias p_2 = app.orders.state.ItemsUiState

/** `a` is `loading`. */
val app.orders.state.ItemsUiState.a
    get() = loading

/** `b` is `items`. */
val app.orders.state.ItemsUiState.b
    get() = items

/** `c` is `error`. */
val app.orders.state.ItemsUiState.c
    get() = error
