package data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.auth.dataStore as settingsStore

/** The settings DataStore (app.auth's `akuma_settings`) under the name the search screen uses. */
val Context.dataStore: DataStore<Preferences>
    get() = settingsStore
