package app.filter.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import data.RECENT_SEARCHES
import data.dataStore
import kotlinx.coroutines.launch

internal fun SearchViewModel.clearRecentSearches() {
    viewModelScope.launch {
        // Removes the whole key, dropping every stored recent search.
        repository.context.dataStore.edit { it.remove(RECENT_SEARCHES) }
    }
}
