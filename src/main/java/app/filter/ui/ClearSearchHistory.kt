/*
 * Clears stored recent searches, either all at once or a single query, with each edit launched in
 * the view model's scope.
 */
package app.filter.ui

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import data.RECENT_SEARCHES
import data.dataStore
import kotlinx.coroutines.launch

internal fun SearchViewModel.clearRecentSearches() {
    viewModelScope.launch {
        repository.context.dataStore.edit { it.remove(RECENT_SEARCHES) }
    }
}

/** Drops one recent search (a history chip's remove button, AnimeDetailSections kind 10). */
internal fun SearchViewModel.removeRecentSearch(query: String) {
    viewModelScope.launch {
        // Drops blanks and every match of query; an absent key ends up stored as an empty string.
        repository.context.dataStore.edit { prefs ->
            prefs[RECENT_SEARCHES] = prefs[RECENT_SEARCHES].orEmpty().split("\u001f").filter { it.isNotBlank() && it != query }.joinToString("\u001f")
        }
    }
}
