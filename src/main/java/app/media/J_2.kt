package app.media

/** The project class NavRouteAction under its obfuscated name. */
typealias J_2 = app.media.NavRouteAction
