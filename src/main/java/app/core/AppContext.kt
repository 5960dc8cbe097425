package app.core

/** android.content.Context under an invented name. */
typealias AppContext = android.content.Context
