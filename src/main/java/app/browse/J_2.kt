package app.browse

/** The project class BrowseViewModel under its obfuscated name. */
typealias J_2 = app.browse.BrowseViewModel
