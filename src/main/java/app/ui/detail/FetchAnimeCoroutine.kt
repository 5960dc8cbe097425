/*
 * Loads data for animeId through the repository and publishes either the result or a translated
 * error, with manageAccount true while the call runs.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage

suspend fun AnimeDetailViewModel.fetchAnime() {
    this.manageAccount.value = true
    // Cleared first so an earlier error is not left showing.
    this.panelSurface.value = null
    when (val result = this.repository.interpolateComment(animeId)) {
        is SuccessResult -> this.showErrorDialog.value = result.data
        is FailureResult -> this.panelSurface.value = translateErrorMessage(result.message)
    }
    this.manageAccount.value = false
}
