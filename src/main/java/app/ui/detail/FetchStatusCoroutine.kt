/*
 * Same flow as fetchAnime but for one commentId: manageAccount is true while getCommentReplies
 * runs, and the outcome lands in showErrorDialog or panelSurface.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage

suspend fun AnimeDetailViewModel.fetchStatus(commentId: Int) {
    this.manageAccount.value = true
    this.panelSurface.value = null
    when (val result = this.repository.getCommentReplies(commentId, this.animeId)) {
        is SuccessResult -> this.showErrorDialog.value = result.data
        is FailureResult -> this.panelSurface.value = translateErrorMessage(result.message)
    }
    this.manageAccount.value = false
}
