/*
 * Records a view of this view model's anime through the repository.
 */
package app.ui.detail

public suspend fun AnimeDetailViewModel.refreshAnime() {
    repository.recordAnimeView(animeId)
}
