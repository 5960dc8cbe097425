package app.auth

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each Preferences snapshot into one plain stored setting, picked by kind: 0 smart downloads,
 * 1 data saver, 2 anime reminders (ids), 3 theme, 4 recent searches, 5 default player, 6 archive
 * view mode, 7 preferred quality, 8 auto next (the collector of [SettingsFlowAdapter]).
 */
class PreferenceFlowCollector(val kind: Int, val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val p = value as Preferences
        downstream.emit(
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
            },
        )
    }
}
