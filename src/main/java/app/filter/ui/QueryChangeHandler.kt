package app.filter.ui

import kotlinx.coroutines.flow.update

/**
 * Reacts to a settled query: keeps the current full results when the same query is already shown,
 * clears the state for a blank or too short query without filters, runs a full search whenever
 * filters are set, and an instant search otherwise.
 */
internal fun SearchViewModel.queryChangeHandler(): suspend (String) -> Unit = handler@{ raw ->
    val query = raw.trim()
    val filters = _uiState.value.filters
    // Only a full-mode result list is kept for a repeated query, so settling on the same text
    // again does not swap it for instant hits.
    if (query == lastQuery && _uiState.value.fullMode && _uiState.value.results.isNotEmpty()) {
        return@handler
    }
    if (query.isBlank() && !filters.hasAny()) {
        _uiState.update {
            it.copy(loading = false, instant = emptyList(), results = emptyList(), fullMode = false, error = null)
        }
    } else if (query.isBlank() && filters.hasAny()) {
        performSearch(query, filters)
    } else if (query.length < 2 && !filters.hasAny()) {
        _uiState.update {
            it.copy(loading = false, instant = emptyList(), results = emptyList(), fullMode = false, error = null)
        }
    } else if (filters.hasAny()) {
        performSearch(query, filters)
    } else {
        performInstantSearch(query)
    }
}
