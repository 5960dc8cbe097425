/*
 * Stores one string under SaveTextAction in the preferences DataStore, replacing any earlier
 * value.
 */
package app.player

import androidx.datastore.preferences.core.edit
import app.auth.SaveTextAction
import app.auth.SettingsRepository
import app.auth.dataStore

suspend fun SettingsRepository.saveSettings(value: String) {
    context.dataStore.edit { it[SaveTextAction] = value }
}
