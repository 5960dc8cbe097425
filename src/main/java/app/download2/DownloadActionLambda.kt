package app.download2

/**
 * The active row's pause (0) and resume (1) handlers, as ScreenContentLambda's download case builds
 * them from the downloads view model and the item: DownloadItemAction.
 */
typealias DownloadActionLambda = DownloadItemAction
