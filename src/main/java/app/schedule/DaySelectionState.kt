package app.schedule

import com.callaro.app.data.model.WeeklyDay

/** The weekly screen's state: seven day tabs (Saturday first), the open tab, loading, and the filters. */
data class DaySelectionState(
    val selectedIndex: Int,
    val days: List<WeeklyDay>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val error: String?,
    val region: Region,
    val onlyAired: Boolean,
)
