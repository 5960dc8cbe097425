/*
 * Persists text through a SaveTextAction2 DataStore edit, and the call suspends until the write
 * completes.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.auth.SaveTextAction2
import app.auth.getDataStore2

suspend fun SettingsViewModel.submitVerificationCode(text: String) {
        session.context.getDataStore2().edit(SaveTextAction2(text, null))
    }
