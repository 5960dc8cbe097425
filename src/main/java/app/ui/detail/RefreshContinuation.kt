/*
 * Suspends while the view model's loadRelatedAnime runs and returns its result.
 */
package app.ui.detail

internal suspend fun RefreshContinuation(viewModel: AnimeDetailViewModel) = viewModel.loadRelatedAnime()
