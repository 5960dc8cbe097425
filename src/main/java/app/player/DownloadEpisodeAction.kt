/*
 * Downloads one episode from the player screen: it fetches the episode's media at the activity's
 * current quality on the IO dispatcher, picks a usable URL, builds a readable file name and passes
 * everything to the activity's download manager. A failed fetch or a missing URL ends the call
 * without enqueuing anything.
 */
package app.player

import app.data.remote.DownloadMediaRequest
import app.episode.PlayerEpisode
import app.genre.util.SuccessResult
import com.callaro.app.PlayerActivity
import com.callaro.app.data.model.EpisodeMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the activity whose repository, quality, anime id and download manager are used, plus the
 * episode to fetch.
 */
internal class DownloadEpisodeAction(
    private val activity: PlayerActivity,
    private val downloadRequest: PlayerEpisode,
) {

    suspend operator fun invoke() {

        val repository = activity.repository
        val labelId = activity.animeId
        val quality = activity.quality

        // The request object is invoked with the IO coroutine scope as its argument.
        val result = withContext(Dispatchers.IO) {
            DownloadMediaRequest(
                animeId = labelId,
                repository = repository,
                episodeTitle = downloadRequest.label,
                expectedLabel = quality
            )(this)
        }
        if (result !is SuccessResult<*>) {
            return
        }

        // A successful result is expected to carry EpisodeMedia; any other payload throws here.
        val media = result.data as EpisodeMedia
        // First link that actually carries a download URL.
        val link = media.links.firstOrNull {
            !it.downloadUrl.isBlank()
        }

        // Without a link carrying a URL, the media's direct URL is used; if that is blank too,
        // nothing is queued.
        val downloadUrl = link?.downloadUrl ?: media.directUrl
        if (downloadUrl.isBlank()) {
            return
        }

        val filename = buildString {
            // The first name is preferred, falling back to the second when blank; the separator is
            // added only when a name was written, and the episode text uses the label, or the
            // number when the label is blank.
            val animeName = media.animeNameFa.takeUnless { it.isBlank() } ?: media.animeNameEn
            if (!animeName.isBlank()) {
                append(animeName)
            }
            if (isNotEmpty()) {
                append(" — ")
            }
            append("قسمت ")
            append(
                downloadRequest.label.takeUnless { it.isBlank() }
                    ?: downloadRequest.number
            )
        }

        // The link's label, or an empty string when the direct URL was used, travels with the
        // number, file name, anime id and season id.
        activity.downloadManager.enqueue(
            downloadUrl,
            "",
            downloadRequest.number,
            link?.label ?: "",
            filename,
            activity.animeId,
            downloadRequest.seasonId,
        )
    }
}
