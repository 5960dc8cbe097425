package app.filter.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import data.RECENT_SEARCHES
import data.dataStore
import kotlinx.coroutines.launch

/** Stores the trimmed query as a recent search; blank queries are not stored. */
internal fun SearchViewModel.saveRecentSearch(query: String) {
    viewModelScope.launch {
        val trimmed = query.trim()
        // Whitespace-only input is empty after trimming and is never written.
        if (trimmed.isNotEmpty()) {
            repository.context.dataStore.edit { prefs ->
                prefs[RECENT_SEARCHES] = prefs[RECENT_SEARCHES].orEmpty() + trimmed
            }
        }
    }
}
