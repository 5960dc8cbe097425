package app.download

/** The download status under the name some callers use. */
typealias DownloadState = DownloadStatus
