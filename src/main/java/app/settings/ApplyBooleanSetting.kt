/*
 * Passes enabled to a SettingsWriteFlagC edit block on the getDataStore2 preferences store and
 * suspends until the edit finishes.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SettingsWriteFlagC
import app.auth.getDataStore2

suspend fun SettingsViewModel.applyBooleanSetting(enabled: Boolean) {
        session.context.getDataStore2().edit(SettingsWriteFlagC(enabled, null))
    }
