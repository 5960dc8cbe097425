package app.download

/** Progress of a file being fetched: the fraction done and the byte counts. */
data class DownloadProgress(val fraction: Float, val downloadedBytes: Long, val totalBytes: Long)
