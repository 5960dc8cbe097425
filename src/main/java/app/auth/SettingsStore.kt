/*
 * Gives the app one Preferences DataStore, stored under the name akuma_settings, created on first
 * access and reused after that. Both accessors return the same store.
 */
package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore("akuma_settings")

/** The same store under the names other callers use. */
fun Context.getDataStore2(): DataStore<Preferences> = dataStore

object SettingsStore {
    @JvmStatic
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore
}
