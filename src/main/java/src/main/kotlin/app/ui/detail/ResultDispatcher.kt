/*
 * Fetches this anime's ratings through the repository; data goes to editableRatingState, while a
 * failure sets ratingState to null with a translated message.
 */
package app.ui.detail

import app.genre.util.FailureResult
import app.genre.util.SuccessResult

internal suspend fun AnimeDetailViewModel.fetchRating() {
        when (val result = repository.withIo({fetchRatings(animeId)}, {it.toDomain()})) {
            is SuccessResult -> editableRatingState.update(result.data)
            is FailureResult -> ratingState.update(null, result.message.translateErrorMessage())
        }
    }
