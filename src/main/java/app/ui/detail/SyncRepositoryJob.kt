/*
 * Suspends while the session context's preferences DataStore applies one edit built by
 * SaveTextAction3 from the key.
 */
package app.ui.detail

import androidx.datastore.preferences.core.edit
import app.auth.SaveTextAction3
import app.auth.dataStore

internal suspend fun syncRepositoryJob(
    owner: AnimeDetailViewModel,
    key: String,
) {
    owner.session.context.dataStore.edit(SaveTextAction3(key))
}
