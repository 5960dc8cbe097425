package app.entry

/** A watch-list row under the name app.images.ScreenContent (piece 5) uses. */
typealias ListEntry = com.callaro.app.data.model.WatchEntry
