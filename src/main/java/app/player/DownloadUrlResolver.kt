package app.player

import app.data.remote.AnimeRepository
import app.download.DownloadItem
import app.genre.util.SuccessResult

class DownloadUrlResolver(
    private val repository: AnimeRepository
) {
    /**
     * Returns null when the lookup is not a SuccessResult, its data is null, or no link or direct
     * URL is non-blank.
     */
    suspend fun resolve(request: DownloadItem): String? {
        val media = when (
            val result = repository.getEpisodeMedia(request.animeId, request.episodeId, request.episodeNumber)
        ) {
            is SuccessResult -> result.data
            else -> return null
        } ?: return null

        // Prefer the first link with a usable download URL, then fall back to the direct URL.
        return media.links
            .firstOrNull { !it.downloadUrl.isNullOrBlank() }
            ?.downloadUrl
            ?: media.directUrl.takeIf { !it.isNullOrBlank() }
    }
}
