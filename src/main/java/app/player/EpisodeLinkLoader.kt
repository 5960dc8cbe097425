/*
 * Resolves the stream URL for one episode and starts mpv on it at a given position. The media is
 * fetched on the IO dispatcher, and a link is picked by the preferred quality, with the direct URL
 * as fallback. The chosen URL is stored in selectedVideoUrl, and playback then starts on the main
 * dispatcher.
 */
package app.player

import app.episode.EpisodeUtils
import app.genre.util.ApiResult
import com.callaro.app.PlayerActivity
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PlayerActivity.loadEpisodeLink(episodeId: String, mpv: MPV, startAtMs: Long) {
    // A non-positive malId, a blank episode id, a failed fetch or an empty resolved URL each end
    // the call without touching playback.
    val malId = malId.takeIf { it > 0 } ?: return
    if (episodeId.isBlank()) return
    val remoteMedia =
        when (val result = withContext(Dispatchers.IO) { animeRepository().getEpisodeMedia(malId, 0, episodeId) }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> null
        }
    val resolved =
        remoteMedia?.let {
            // If no link fits the preferred quality and the pick is null, directUrl is used
            // instead.
            EpisodeUtils.pickMediaUrl(
                it.links.map { link -> link.label to link.url },
                preferredQuality,
                this
            ) ?: it.directUrl
        }
    if (resolved.isNullOrBlank()) return

    selectedVideoUrl = resolved
    withContext(Dispatchers.Main) { playMedia(mpv, resolved, startAtMs = startAtMs) }
}

/**
 * [loadEpisodeLink] as the coroutine block PlayerCallback case 0 (a quality change) launches:
 * (activity, episode label, player, position in ms, continuation).
 */
internal class EpisodeLinkLoader(
    private val activity: PlayerActivity,
    private val episodeId: String,
    private val mpv: MPV,
    private val startAtMs: Long,
    @Suppress("unused") completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.loadEpisodeLink(episodeId, mpv, startAtMs)
}
