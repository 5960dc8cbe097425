package app.core

/** The application context the stores are built with. */
typealias AppContext = android.content.Context
