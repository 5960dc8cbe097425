package app.download

/**
 * One download of the queue. [id] is `animeId-season-episode-quality` for tasks and `stored-…`
 * for finished files listed from storage; [filePath] and [uri] are set once the file is finished.
 */
data class DownloadItem(
    val id: String,
    val animeId: Int = 0,
    val seasonId: Int = 0,
    val episode: String = "",
    val quality: String = "",
    val title: String = "",
    val slug: String = "",
    val url: String = "",
    val totalBytes: Long = 0L,
    val downloadedBytes: Long = 0L,
    val status: DownloadStatus = DownloadStatus.QUEUED,
    val uri: String = "",
    val fileName: String = "",
    val updatedAt: Long = System.currentTimeMillis(),
    val speed: Long = 0L,
    val error: String? = null,
    val filePath: String = "",
) {
    val state: DownloadState get() = status

    /** `animeId-episode`: the key the detail screen looks an episode's download up by. */
    val key: String get() = "$animeId-$episode"

    val localPath: String get() = filePath

    val progress: Float get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
}
