package app.ui.detail

import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.Episode
import app.data.remote.DownloadMediaRequest
import app.genre.util.SuccessResult
import com.callaro.app.data.model.MediaLink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AnimeDetailViewModel.downloadEpisode(
    source: String,
    episodeLabel: String?,
    detail: AnimeDetail,
    link: MediaLink,
    season: Episode?,
) {
    // Falls back to the caller's source unless a non-blank replacement is found below.
    var url = source
    // Re-resolve the episode's download link; the given source is kept when that fails or yields nothing.
    if (!episodeLabel.isNullOrBlank()) {
        val refreshed = withContext(
            Dispatchers.IO,
            DownloadMediaRequest(
                animeId = detail.animeId,
                repository = repository,
                episodeTitle = findEpisodeLabel(episodeLabel),
                expectedLabel = link.label,
            ),
        )
        if (refreshed is SuccessResult) {
            val direct = refreshed.data
            // Preference order: first a link whose label matches link.label ignoring case ("1080P"
            // matches "1080p"), then the first link, then directUrl. A null or blank result keeps
            // source.
            val resolved = direct.links.firstOrNull { it.label.equals(link.label, ignoreCase = true) }
                ?.downloadUrl
                ?: direct.links.firstOrNull()?.downloadUrl
                ?: direct.directUrl
            url = if (resolved.isNullOrBlank()) source else resolved
        }
    }
    // A null or blank label adds no suffix, giving just titleFa. Label "5" appends a part suffix
    // ending in 5.
    val partTitle = episodeLabel
        ?.let { if (it.isBlank()) null else " — قسمت $it" }
        .orEmpty()
    val title = "${detail.summary.titleFa}$partTitle"
    val outcome = downloadManager.enqueue(
        sourceUrl = url,
        slug = detail.summary.slug,
        episodeNumber = episodeLabel,
        episodeLabel = link.label,
        title = title,
        animeId = detail.animeId,
        animeSeasonId = season?.seasonId ?: 0,
    )
    // A false result from enqueue selects the already-in-the-download-list message.
    messages.post(
        if (outcome) "دانلود روی گوشی آغاز شد — از «دانلود منیجر» قابل پیگیری است"
        else "این فایل قبلاً در فهرست دانلود است",
    )
}
