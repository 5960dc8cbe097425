/*
 * Stores the given text in the getDataStore2 preferences through a SaveTextAction3 edit block.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SaveTextAction3
import app.auth.getDataStore2

suspend fun SettingsViewModel.submitPassword(text: String) {
        session.context.getDataStore2().edit(SaveTextAction3(text, null))
    }
