package home

import com.callaro.app.data.model.CharacterBrief
import com.callaro.app.data.model.HomeData

/**
 * Immutable snapshot; load jobs replace it through copy inside compare-and-set loops.
 */
data class UiState(
    val loading: Boolean = false,
    val refreshing: Boolean = false,
    val data: HomeData? = null,
    val error: String? = null,
    val continueWatching: List<*> = emptyList<Any>(),
    val unreadNotifications: Int = 0,
    val trends: List<*> = emptyList<Any>(),
    val characters: List<CharacterBrief> = emptyList(),
    val announcements: List<*> = emptyList<Any>(),
    val weeklySchedule: List<*> = emptyList<Any>(),
) {
    /** The name the pull-to-refresh route reads. */
    val isRefreshing: Boolean get() = refreshing
}

/** The name the view model and the screen use. */
typealias HomeUiState = UiState
