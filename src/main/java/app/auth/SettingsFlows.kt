package app.auth

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A setting read through [SettingsFlowCollector]: 0 session, 1 biometric lock, 2 decoder mode, else adult content. */
@Suppress("UNCHECKED_CAST")
fun <T> SettingsFlow(data: Flow<Preferences>, repository: SettingsRepository, kind: Int): Flow<T> =
    flow<Any?> { data.collect(SettingsFlowCollector(this, repository, kind)) } as Flow<T>

/** A plain stored setting, read through [SettingsFlowAdapter] (kinds in [PreferenceFlowCollector]). */
@Suppress("UNCHECKED_CAST")
fun <T> PreferenceFlow(data: Flow<Preferences>, kind: Int): Flow<T> = SettingsFlowAdapter(data, kind) as Flow<T>
