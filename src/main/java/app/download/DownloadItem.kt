package app.download

/**
 * One download of the queue. [id] is `animeId-season-episode-quality` for tasks and `stored-…`
 * for finished files listed from storage; [filePath] and [uri] are set once the file is finished.
 */
data class DownloadItem(
    @JvmField val id: String,
    @JvmField val animeId: Int = 0,
    @JvmField val seasonId: Int = 0,
    @JvmField val episode: String = "",
    @JvmField val quality: String = "",
    @JvmField val title: String = "",
    @JvmField val slug: String = "",
    @JvmField val url: String = "",
    @JvmField val totalBytes: Long = 0L,
    @JvmField val downloadedBytes: Long = 0L,
    @JvmField val status: DownloadStatus = DownloadStatus.QUEUED,
    @JvmField val uri: String = "",
    @JvmField val fileName: String = "",
    @JvmField val updatedAt: Long = System.currentTimeMillis(),
    @JvmField val speed: Long = 0L,
    @JvmField val error: String? = null,
    @JvmField val filePath: String = "",
    @JvmField val episodeId: Int = 0,
) {
    val state: DownloadState get() = status

    /** `animeId-episode`: the key the detail screen looks an episode's download up by. */
    val key: String get() = "$animeId-$episode"

    val localPath: String get() = filePath

    val episodeNumber: String get() = episode

    val progress: Float get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f
}
