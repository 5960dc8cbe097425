package app.auth

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** A setting read through [SettingsFlowCollector]: 0 session, 1 biometric lock, 2 decoder mode, else adult content. */
@Suppress("UNCHECKED_CAST")
fun <T> SettingsFlow(data: Flow<Preferences>, repository: SettingsRepository, kind: Int): Flow<T> =
    flow<Any?> { data.collect(SettingsFlowCollector(this, repository, kind)) } as Flow<T>

/**
 * A plain stored setting: 0 smart downloads, 1 data saver, 2 anime reminders (ids), 3 theme,
 * 4 recent searches, 5 default player, 6 archive view mode, 7 preferred quality, 8 auto next.
 */
@Suppress("UNCHECKED_CAST")
fun <T> PreferenceFlow(data: Flow<Preferences>, kind: Int): Flow<T> = data.map { p ->
    with(SettingsRepository) {
        when (kind) {
            0 -> p[smartDownloadsKey] ?: false
            1 -> p[dataSaverKey] ?: false
            2 -> (p[animeRemindersKey] ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
            3 -> p[themeKey] ?: "dark"
            4 -> (p[recentSearchesKey] ?: "").split("\u001f").filter { it.isNotBlank() }
            5 -> p[defaultPlayerKey] ?: "internal"
            6 -> p[archiveViewModeKey] ?: "grid"
            7 -> p[preferredQualityKey] ?: "auto"
            else -> p[autoNextEpisodeKey] ?: true
        }
    }
} as Flow<T>
