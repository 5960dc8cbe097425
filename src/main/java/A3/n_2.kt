package A3

/** The project class NavigationAction under its obfuscated name. */
typealias n_2 = app.schedule.NavigationAction
