/*
 * Saves text to the getDataStore2 preferences store through a SaveTextAction edit block.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SaveTextAction
import app.auth.getDataStore2

suspend fun SettingsViewModel.submitPhoneNumber(text: String) {
        session.context.getDataStore2().edit(SaveTextAction(text, null))
    }
