package p3

/** The project class StateActions under its obfuscated name. */
typealias r_2 = app.browse.StateActions
