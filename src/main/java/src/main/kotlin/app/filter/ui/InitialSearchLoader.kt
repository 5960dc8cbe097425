/*
 * Runs the first search for a query handed over by SearchViewModel: it flags loading, calls the
 * repository's fallback search on the IO dispatcher, then writes either de-duplicated results with
 * a total and full mode, or a translated error.
 */
package app.filter.ui

import app.error.translateErrorMessage
import app.genre.util.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class InitialSearchLoader(
    private val viewModel: SearchViewModel,
    private val query: String,
) {

    suspend fun load() {
        viewModel.uiState.update { it.copy(loading = true, error = null) }

        val result =
            withContext(Dispatchers.IO) {
                viewModel.repository.searchAnimeWithFallback(query)
            }
        when (result) {
            is ApiResult.Success -> {
                val items = result.data.items
                val distinct = items.distinctBy { it.id }
                // Ids [1, 2, 1] with totalCount "abc" give two results but a total of 3, since an
                // unparseable count falls back to the raw item count.
                val restoredTotal = result.data.totalCount.toIntOrNull() ?: items.size
                viewModel.uiState.update {
                    it.copy(
                        loading = false,
                        results = distinct,
                        total = restoredTotal,
                        fullMode = true,
                    )
                }
                // Only a success stores the query in recent searches.
                viewModel.session.storeNonBlank(query)
            }
            is ApiResult.Failure -> {
                viewModel.uiState.update {
                    it.copy(
                        loading = false,
                        error = result.message.translateErrorMessage(),
                    )
                }
            }
        }
    }
}
