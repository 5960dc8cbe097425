package data

import androidx.datastore.preferences.core.Preferences
import app.auth.SettingsRepository

/** The recent-searches preference key under another name: the project's `SettingsRepository.recentSearchesKey`. */
val RECENT_SEARCHES: Preferences.Key<String>
    get() = SettingsRepository.recentSearchesKey
