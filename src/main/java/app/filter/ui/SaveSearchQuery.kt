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
                // Entries are joined with the unit separator, newest first (as SettingsRepository reads them).
                prefs[RECENT_SEARCHES] = (listOf(trimmed) + prefs[RECENT_SEARCHES].orEmpty().split("\u001f").filter { it.isNotBlank() && it != trimmed }).take(12).joinToString("\u001f")
            }
        }
    }
}
