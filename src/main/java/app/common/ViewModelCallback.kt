package app.common

/** app.media.NavRouteAction under the name SupportScreenContent uses (case 6 opens "contact"). */
typealias ViewModelCallback = app.media.NavRouteAction
