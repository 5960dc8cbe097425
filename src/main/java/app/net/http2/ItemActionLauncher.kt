package app.net.http2

/** `ItemActionLauncher(callback, 2, item)`, the click of a card, is kind 2 of [DispatchAction]. */
typealias ItemActionLauncher = DispatchAction
