package app.orders.state

/** The project class OrdersScreenState under its obfuscated name. */
typealias D_2 = app.orders.state.OrdersScreenState

/** `a` is `loading`. */
val app.orders.state.OrdersScreenState.a
    get() = loading

/** `b` is `items`. */
val app.orders.state.OrdersScreenState.b
    get() = items

/** `c` is `error`. */
val app.orders.state.OrdersScreenState.c
    get() = error
