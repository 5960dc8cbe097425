/*
 * Launches an instant search for the query without waiting for it.
 */
package app.filter.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun SearchViewModel.runInstantSearch(query: String) {
    viewModelScope.launch {
        performInstantSearch(query)
    }
}
