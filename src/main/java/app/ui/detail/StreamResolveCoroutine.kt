/*
 * Suspend function object that sends a report for one episode, mirror and quality through
 * reportAnime. reportingState is true during the call, and the result text goes both to the
 * message stream and to onResult with a success flag.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.CoroutineScope

class StreamResolveCoroutine(
    private val viewModel: AnimeDetailViewModel,
    private val episodeNumber: String,
    private val mirrorName: String,
    private val quality: String,
    private val onResult: (Boolean, String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reportingState.value = true
        val result = viewModel.repository.reportAnime(viewModel.animeId, quality, episodeNumber, mirrorName)
        when (result) {
            is SuccessResult -> {
                viewModel.messages.tryEmit(result.data)
                onResult(true, result.data)
            }
            is FailureResult -> {
                // The raw failure message is translated once and the same text is used for both
                // outputs.
                val message = translateErrorMessage(result.message)
                viewModel.messages.tryEmit(message)
                onResult(false, message)
            }
        }
        // Cleared after either branch, so the flag drops whether the report succeeded or failed.
        viewModel.reportingState.value = false
    }
}
