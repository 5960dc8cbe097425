package app.list

/** The watch list's view model under the name app.images.ScreenContent (piece 5, remove an entry) uses. */
typealias ListViewModel = app.watchlist.WatchlistViewModel
