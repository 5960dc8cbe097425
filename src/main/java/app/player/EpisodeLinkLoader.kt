package app.player

import app.episode.EpisodeUtils
import app.genre.util.ApiResult
import com.callaro.app.PlayerActivity
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerActivity.loadEpisodeLink(episodeId: String, mpv: MPV, startAtMs: Long) {
    // Returns without loading when malId is zero or negative, or the episode id is blank.
    val malId = malId.takeIf { it > 0 } ?: return
    if (episodeId.isBlank()) return
    val remoteMedia =
        when (val result = withContext(Dispatchers.IO) { animeRepository().getEpisodeMedia(malId, 0, episodeId) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> null
        }
    // A failed request gives null; when pickMediaUrl returns null, the direct URL is used.
    val resolved =
        remoteMedia?.let {
            EpisodeUtils.pickMediaUrl(
                it.links.map { link -> link.label to link.url },
                preferredQuality,
                this
            ) ?: it.directUrl
        }
    if (resolved.isNullOrBlank()) return

    // The URL is recorded before playback is started on the main thread.
    selectedVideoUrl = resolved
    withContext(Dispatchers.Main) { playMedia(mpv, resolved, startAtMs = startAtMs) }
}
