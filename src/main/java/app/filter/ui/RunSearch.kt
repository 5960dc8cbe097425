/*
 * Starts a full search with the given filters in the view model's scope.
 */
package app.filter.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SearchViewModel.runSearch(query: String, filters: SearchFilters) {
    viewModelScope.launch {
        performSearch(query, filters)
    }
}
