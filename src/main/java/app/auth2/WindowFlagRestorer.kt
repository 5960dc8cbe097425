package app.auth2

/** The DisposableEffect result that clears FLAG_SECURE again (app.diskcache.ComposeLambda kind 9) under its other name. */
typealias WindowFlagRestorer = WindowFlagDisposable
