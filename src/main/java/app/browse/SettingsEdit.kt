package app.browse

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.auth.SettingsWriteValue

/** Runs the compiled view-mode write (a Java SuspendLambda of arity 2) as the DataStore edit. */
internal suspend fun DataStore<Preferences>.edit(write: SettingsWriteValue): Preferences = edit { write.invoke(it, null) }
