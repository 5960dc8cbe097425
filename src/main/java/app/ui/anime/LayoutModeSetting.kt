package app.ui.anime

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.auth.SettingsRepository
import app.auth.SettingsStore
import app.auth.dataStore
import kotlinx.coroutines.flow.Flow

// The section list's grid/list layout is the app's archive view-mode setting (archive_view_mode),
// the same one the browse catalogue reads and writes.
val SettingsRepository.layoutMode: Flow<String> get() = archiveViewModeFlow

fun SettingsStore.getDataStore(context: Context): DataStore<Preferences> = context.dataStore

val SettingsStore.LAYOUT_MODE: Preferences.Key<String> get() = SettingsRepository.archiveViewModeKey
