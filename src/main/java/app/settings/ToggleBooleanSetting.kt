/*
 * Writes enabled into the getDataStore2 preferences through a ToggleBooleanAction edit block.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.ToggleBooleanAction
import app.auth.getDataStore2

suspend fun SettingsViewModel.toggleBooleanSetting(enabled: Boolean) {
        session.context.getDataStore2().edit(ToggleBooleanAction(enabled, null))
    }
