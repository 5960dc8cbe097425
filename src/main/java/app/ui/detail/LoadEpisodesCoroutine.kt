/*
 * Sends commentId and entityUrl through increaseFontSize; on success it refetches for animeId and
 * writes the result into the current animeDetail's episodes, and on failure it emits a translated
 * message.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage
import kotlinx.coroutines.flow.update

suspend fun AnimeDetailViewModel.loadEpisodes(commentId: Int, entityUrl: String) {
    when (val commentResult =
        this.repository.increaseFontSize(commentId, entityUrl)) {
        is SuccessResult -> {
            val commentsResult = repository.disableComments(animeId)
            // A failed refetch gives null, which leaves the current episodes as they are.
            val freshComments = commentsResult.getOrNull()
            if (freshComments != null) {
                // update reruns its lambda if detailState changed meanwhile; with no animeDetail
                // the state is returned unchanged.
                detailState.update { current ->
                    current.animeDetail?.let {
                        current.copy(
                            animeDetail = it.copy(
                                episodes = freshComments
                            )
                        )
                    } ?: current
                }
            }
        }

        is FailureResult -> messages.tryEmit(translateErrorMessage(commentResult.message))
    }
}
