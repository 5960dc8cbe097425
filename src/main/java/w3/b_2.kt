package w3

/** The project class DashboardState under its obfuscated name. */
typealias b_2 = app.orders.state.DashboardState

/** `b` is `stats`. */
val app.orders.state.DashboardState.b
    get() = stats

/** `c` is `announcements`. */
val app.orders.state.DashboardState.c
    get() = announcements

/** `d` is `menuItems`. */
val app.orders.state.DashboardState.d
    get() = menuItems

/** `e` is `error`. */
val app.orders.state.DashboardState.e
    get() = error
