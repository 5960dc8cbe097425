package app.genre.util

/** Outcome of preparing an update for install: [ReadyToInstall] or [ErrorResult]. */
sealed interface InstallResult
