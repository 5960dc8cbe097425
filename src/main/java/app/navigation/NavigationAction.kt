package app.navigation

/**
 * app.net.http2.DispatchAction under the name the list rows use (AnimeListItemContent: kinds 1, 4,
 * 8, 15 and 16 of the same (target, kind, value) class).
 */
typealias NavigationAction = app.net.http2.DispatchAction
