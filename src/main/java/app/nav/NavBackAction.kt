package app.nav

/** The project class app.media.NavRouteAction under the name SettingsScreenContent uses (kind 15: back). */
typealias NavBackAction = app.media.NavRouteAction
