/*
 * Writes a layout mode value into the settings DataStore. The edit runs on viewModelScope, so the
 * call returns at once.
 */
package app.ui.anime

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.auth.SettingsStore
import kotlinx.coroutines.launch

internal fun AnimeListViewModel.StoreKeyCoroutine(key: String) {
    viewModelScope.launch {
        SettingsStore.getDataStore(session.context).edit { preferences ->
            preferences[SettingsStore.LAYOUT_MODE] = key
        }
    }
}
