/*
 * Persists enabled through an UpdateFlagAction edit of the getDataStore2 preferences store and
 * suspends until it is done.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.UpdateFlagAction
import app.auth.getDataStore2

suspend fun SettingsViewModel.updateFlagSetting(enabled: Boolean) {
        session.context.getDataStore2().edit(UpdateFlagAction(enabled, null))
    }
