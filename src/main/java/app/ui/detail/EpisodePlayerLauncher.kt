/*
 * Opens an episode stream either in an external video app or in the built-in PlayerActivity,
 * depending on the user's player preference in the view model's session state. When invoked with a
 * stream URL and a quality label, it first turns the label into a display title built from the
 * screen state and then tries the external route. Only when that route is not taken, or reports
 * failure, does it flatten every season's episodes into a playlist, find the starting index and a
 * resume offset, and launch the internal player. Ids for the launch come from the resumePoint
 * triple, and episode numbers come from episodePair.
 */
package app.ui.detail

import android.content.Context
import androidx.compose.runtime.MutableState
import com.callaro.app.PlayerActivity
import com.callaro.app.data.model.AnimeDetail
import com.callaro.app.data.model.Episode
import app.episode.ExternalPlayerLauncher
import app.episode.PlayerEpisode

/**
 * Launches an external player or the built-in player with episode context.
 */
class EpisodePlayerLauncher(
    private val animeDetail: AnimeDetail?,
    private val viewModel: AnimeDetailViewModel,
    private val context: Context,
    private val resumePoint: Triple<Int, Int, Int>?,
    private val episodePair: Pair<Int, Int>,
    private val titleState: MutableState<Callbacks>,
    private val seasonState: MutableState<String?>
) : (String, String) -> Unit {
    override fun invoke(url: String, qualityLabel: String) {
        var label = qualityLabel
        val rawTitle = (titleState.value as? Ready)?.title.orEmpty()
        val fallbackTitle = animeDetail?.summary
            ?.let { it.titleFa?.takeUnless { t -> t.isBlank() } ?: it.titleEn }
            .orEmpty()
        // The title comes from titleState only when it holds a Ready with a non-blank title;
        // otherwise it uses titleFa when non-blank, else titleEn, else an empty string.
        val baseTitle = rawTitle.ifBlank { fallbackTitle }
        val episodeTitleFromRow = seasonState.value?.takeUnless { it.isBlank() }
        // For base title "X", season state "3" and label "720p", this builds "X — قسمت 3 (720p)";
        // the dash is added only when text precedes it, and a blank label adds no brackets.
        val downloadTitle = buildString {
            if (!baseTitle.isBlank()) append(baseTitle)
            episodeTitleFromRow?.let {
                if (isNotEmpty()) append(" — ")
                append("قسمت ").append(it)
            }
            if (!label.isBlank()) {
                // افزودن کیفیت کنار عنوان
                append(" (").append(label).append(")")
            }
        }
        // From here on, label holds the composed title, so both the external intent and the
        // internal player receive it instead of the bare quality text; the original label survives
        // only if the composition came out blank.
        if (downloadTitle.isNotBlank()) label = downloadTitle

        val preference = viewModel.sessionState.playerPreference.value
        // Any preference other than internal, ask or blank is treated as a package name and
        // started directly only if it is among the detected players; an exception from
        // startActivity counts as not launched and falls through to the internal player.
        val attemptedExternal = when {
            preference == "internal" -> false
            // With ask, the boolean from openVideo alone decides whether the internal player is
            // launched afterwards.
            preference == "ask" -> ExternalPlayerLauncher.openVideo(context, url, label)
            !preference.isBlank() -> {
                val installed = ExternalPlayerLauncher.findInstalledPlayers(context)
                val hasPre = installed.any { it.packageName == preference }
                if (installed.isNotEmpty() && hasPre) {
                    runCatching {
                        context.startActivity(
                            ExternalPlayerLauncher.buildVideoIntent(url, label, preference)
                        )
                        true
                    }.getOrElse { false }
                } else false
            }
            else -> false
        }

        if (!attemptedExternal) {
            val ds = viewModel.detailState.value
            // Episodes of all seasons are flattened in season order. startIdx matches the episode
            // id, else the number or the position text, and is -1 when there is no match or no detail.
            val (episodes, startIdx) = if (ds.detail != null) {
                val prefixList = mutableListOf<Episode>()
                for (season in ds.detail.seasons) {
                    prefixList.addAll(season.episodes)
                }
                Pair(
                    prefixList.map {
                        PlayerEpisode(
                            number = it.number,
                            label = it.label.ifBlank { it.number },
                            episodeId = it.episodeId,
                            seasonId = it.seasonId,
                            position = it.position,
                            locked = it.locked,
                            deferred = it.deferred
                        )
                    },
                    viewModel.selectedEpisodeNumber.value.let { current ->
                        val currentEpId = resumePoint?.third ?: 0
                        // The id lookup runs only for a positive episode id; the fallback compares
                        // the selected value with each number and with each position as text, so a
                        // selection of "5" matches position 5.
                        prefixList.indexOfFirst { currentEpId > 0 && it.episodeId == currentEpId }
                            .takeIf { it >= 0 }
                            ?: prefixList.indexOfFirst {
                                it.number == current || it.position.toString() == current
                            }
                    }
                )
            } else {
                Pair(emptyList<PlayerEpisode>(), -1)
            }
            // آماده‌سازی handoff
            val handoff = run {
                val objFromUser = run {
                    val epId = resumePoint?.third ?: 0
                    if (epId > 0) {
                        val fromTitle = viewModel.continueItems.firstOrNull { item -> item.episodeId == epId }
                        when (fromTitle) {
                            // A resume offset is taken only from a continue item whose episode id
                            // matches. Completed items restart at 0, and others are converted from
                            // seconds to milliseconds and clamped to six hours. For example, 90 s
                            // gives 90,000 ms, and 30,000 s is capped at 21,600,000 ms.
                            null -> 0L
                            else -> if (fromTitle.completed) 0L else (fromTitle.lastPositionSeconds * 1000L).coerceIn(0L, 6L * 60 * 60 * 1000L)
                        }
                    } else 0L
                }
                objFromUser
            }
            // Season, series and episode ids each default to 0 when resumePoint is null, while the
            // season and episode numbers always come from episodePair.
            PlayerActivity.launch(
                context = context,
                url = url,
                title = label,
                seasonId = resumePoint?.first ?: 0,
                seriesId = resumePoint?.second ?: 0,
                episodeId = resumePoint?.third ?: 0,
                seasonNumber = episodePair.first,
                episodeNumber = episodePair.second,
                episodes = episodes,
                currentIndex = startIdx,
                startPositionMs = handoff
            )
        }
    }
}
