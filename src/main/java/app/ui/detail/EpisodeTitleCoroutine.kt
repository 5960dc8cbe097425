/*
 * Suspend function object that fetches playable media for one episode and publishes the outcome to
 * the view model's playback status. The episode number is first mapped to a label by
 * findEpisodeLabel before the repository call.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.CoroutineScope

class EpisodeTitleCoroutine(
    private val viewModel: AnimeDetailViewModel,
    private val episodeNumber: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val media = viewModel.repository.loadwithMirror(viewModel.animeId, viewModel.findEpisodeLabel(episodeNumber))
        when (media) {
            is SuccessResult -> {
                val titleParts = buildList {
                    // Uses the Persian name, falls back to the English one, and adds no name part
                    // when both are blank.
                    media.data.animeNameFa.ifBlank { media.data.animeNameEn }.ifBlank { null }?.let { add(it) }
                    media.data.episodeLabel.ifBlank { null }?.let { add("قسمت $it") }
                }
                // With no name and a blank label the title falls back to the raw episode number;
                // otherwise the parts are joined by an em dash, e.g. a name and label "5" give two
                // parts.
                val label = if (titleParts.isEmpty()) "قسمت $episodeNumber" else titleParts.joinToString(" — ")
                viewModel.playbackStatusState.value = PlaybackStatus.Ready(media.data, label)
            }
            is FailureResult -> viewModel.playbackStatusState.value = PlaybackStatus.Failed(translateErrorMessage(media.message))
        }
    }
}
