package app.update

/** A downloaded update ready for the installer (ActionDispatcher 0 reads its file). */
typealias DownloadedUpdate = app.genre.util.ReadyToInstall
