package app.ui.detail

import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.Episode
import app.data.remote.DownloadMediaRequest
import app.genre.util.SuccessResult
import com.callaro.app.data.model.MediaLink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.toPersianText

/**
 * [downloadEpisode] as the coroutine block app.player.PlayerCallback case 9 launches: (source, the
 * episode key, view model, detail, link, the matched episode, continuation).
 */
class DownloadEpisodeContinuation(
    private val source: String,
    private val episodeLabel: String?,
    private val viewModel: AnimeDetailViewModel,
    private val detail: AnimeDetail,
    private val link: MediaLink,
    private val season: Episode?,
    @Suppress("unused") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadEpisode(source, episodeLabel, detail, link, season)
}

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

/**
 * The seasons' group action (SeasonCard's "عملیات گروهی همین فصل" row): queues episodes [from] to
 * [to] of [season] in the download manager at [quality] ("" lets the server offer its qualities),
 * each asked for by its id, so a later season's "1" is not the first season's. Locked episodes and
 * those the server refuses are skipped; the message tells how many were queued.
 */
public suspend fun AnimeDetailViewModel.downloadRange(
    detail: AnimeDetail,
    season: com.callaro.app.data.model.EpisodeSeason,
    from: Int,
    to: Int,
    quality: String,
) {
    val range = season.episodes.filter { (it.number.toIntOrNull() ?: 0) in from..to }
    var queued = 0
    for (episode in range.filterNot { it.locked }) {
        val media = withContext(
            Dispatchers.IO,
            DownloadMediaRequest(detail.animeId, repository, episode.episodeId.toString(), quality),
        )
        val links = (media as? SuccessResult)?.data?.links.orEmpty()
        val link = links.firstOrNull { it.label.equals(quality, ignoreCase = true) } ?: links.firstOrNull() ?: continue
        val added = downloadManager.enqueue(
            sourceUrl = link.downloadUrl.ifBlank { link.url },
            slug = detail.summary.slug,
            episodeNumber = episode.number,
            episodeLabel = link.label,
            title = "${detail.summary.titleFa} — ${season.label} — قسمت ${episode.number}",
            animeId = detail.animeId,
            animeSeasonId = episode.seasonId,
        )
        if (added) queued++
    }
    val locked = range.count { it.locked }
    messages.post(
        when {
            range.isEmpty() -> "در این بازه قسمتی نیست"
            queued == 0 && locked == range.size -> "قسمت‌های این بازه مخصوص اعضای ویژه است"
            else -> "${queued.toString().toPersianText()} قسمت به دانلود منیجر افزوده شد" +
                if (locked > 0) " (${locked.toString().toPersianText()} قسمت ویژه رد شد)" else ""
        },
    )
}
