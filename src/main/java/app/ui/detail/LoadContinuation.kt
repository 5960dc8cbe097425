package app.ui.detail

/**
 * Suspends while the view model's loadContinueItems runs and returns its result.
 */
internal suspend fun LoadContinuation(viewModel: AnimeDetailViewModel) = viewModel.loadContinueItems()
