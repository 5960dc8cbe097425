package home

import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.HomeData

/**
 * Immutable snapshot; load jobs replace it through copy inside compare-and-set loops.
 */
internal data class UiState(
    val loading: Boolean,
    val refreshing: Boolean,
    val data: HomeData?,
    val error: String?,
    val continueWatching: List<*>,
    val unreadNotifications: Int,
    val trends: List<*>,
    val characters: List<CharacterBrief>,
    val announcements: List<*>,
    val weeklySchedule: List<*>,
)
