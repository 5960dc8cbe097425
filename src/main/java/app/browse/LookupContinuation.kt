/*
 * Stores the query by running DataStore edit with a SettingsWriteValue built from the query and
 * null, on the store SettingsStore.getDataStore2 returns for the session's context.
 */
package app.browse

import androidx.datastore.preferences.core.edit
import app.auth.SettingsStore
import app.auth.SettingsWriteValue

class LookupContinuation(val repository: BrowseViewModel, val query: String) {

    suspend fun invoke() {
        SettingsStore.getDataStore2(this.repository.session.context).edit(SettingsWriteValue(this.query, null))
    }

}
