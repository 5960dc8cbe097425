package app.filter.ui

import kotlinx.coroutines.CoroutineScope

/** Launch block of ActionDispatcher case 25: a full search for the typed text with the chosen filters. */
class SearchJob(private val viewModel: SearchViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.search(viewModel.queryState.value.trim(), viewModel.uiState.value.filters)
}
