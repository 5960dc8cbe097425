package app.watchlist

/** One status tab of the watch list: the status [key] the server filters by, and its label. */
class WatchlistTab(@JvmField val key: String, @JvmField val label: String)
