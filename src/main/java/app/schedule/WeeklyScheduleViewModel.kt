/*
 * Holds the weekly schedule screen's state: it fetches the week, keeps the raw days, and rebuilds
 * seven day tabs from them whenever the region or the aired-only filter changes. loadSchedule sets
 * the loading flags, fetches on the IO dispatcher and hands the result to the rebuild. The rebuild
 * reads region and filter from the current state, so setters must write state before rebuilding.
 * Every change goes through _state.update, exposed read-only as state.
 */
package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.error.translateErrorMessage
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.getCurrentEnglishDayKey
import com.callaro.app.data.model.WeeklyDay
import com.callaro.app.data.model.WeeklyItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WeeklyScheduleViewModel(
    private val repository: AnimeRepository
) : ViewModel() {

    private val _state = MutableStateFlow(
        DaySelectionState(
            selectedIndex = 0,
            days = emptyList(),
            isLoading = true,
            isRefreshing = false,
            error = null,
            region = Region.IRAN,
            onlyAired = false
        )
    )

    val state = _state.asStateFlow()

    /** The same state under the name the tab selection (StateFlowUpdateAction kind 0) stores it by, compare-and-set. */
    @JvmField internal val uiState = _state

    /**
     * Last fetched days, unfiltered; region and filter changes regroup these without another
     * fetch.
     */
    private var allDays: List<WeeklyDay> = emptyList()

    /**
     * Starts the first load on creation, with the global loader shown and the tab jumping to
     * today.
     */
    init { viewModelScope.launch { loadSchedule() } }

    /**
     * Load the weekly schedule from the repository and update UI state.
     */
    suspend fun loadSchedule(refresh: Boolean = false, showGlobalLoader: Boolean = true) {
        _state.update { it.copy(isLoading = showGlobalLoader, isRefreshing = refresh, error = null) }
        when (val res = withContext(Dispatchers.IO) { repository.getWeeklySchedule(refresh) }) {
            is SuccessResult -> {
                allDays = res.data as List<WeeklyDay>
                // showGlobalLoader doubles as the initial-load flag, so a load without the global
                // loader keeps the open tab.
                WeeklyScheduleVM_updateStateFromDays(showGlobalLoader)
            }
            is FailureResult -> _state.update {
                it.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = translateErrorMessage(res.message)
                )
            }
        }
    }


    /**
     * Flatten the items, apply the aired filter, group them by day key for the region,
     * pick the selected tab and update state.
     */
    private fun WeeklyScheduleVM_updateStateFromDays(isInitialLoad: Boolean) {
        val region = _state.value.region
        val showOnlyAired = _state.value.onlyAired

        // Items are flattened without de-duplication; day grouping is redone below.
        val uniqueItems = allDays.flatMap { it.items }

        val filteredItems = if (showOnlyAired) {
            uniqueItems.filter { it.uploadedEpisodes > 0 }
        } else {
            uniqueItems
        }


        val grouped = dayKeys.associateWith { mutableListOf<WeeklyItem>() }
        filteredItems.forEach { item ->
            val key =
                if (region == Region.IRAN) (item.iranDayKey.takeIf { it.isNotBlank() } ?: item.jstDayKey) else item.jstDayKey

            // Unknown or blank keys land in the Saturdays bucket, so no item is dropped.
            val mappedKey = dayKeys
                .firstOrNull { it.equals(key, ignoreCase = true) } ?: "Saturdays"

            grouped[mappedKey]?.add(item)
        }

        val sortedDays = dayKeys.map { dayKey ->
            val items = grouped[dayKey].orEmpty().sortedWith(ItemComparator(region, 0) as Comparator<WeeklyItem>)
            val displayName = persianDayNames[dayKey] ?: dayKey
            WeeklyDay(key = dayKey, fa = displayName, items = items)
        }

        val currentEnglishDayKey = getCurrentEnglishDayKey(region)
        // No matching tab (-1) falls back to the first tab.
        val todayTabIndex = sortedDays.indexOfFirst { it.key.equals(currentEnglishDayKey, ignoreCase = true) }
            .takeIf { it >= 0 } ?: 0

        val lastIndex = (sortedDays.size - 1).coerceAtLeast(0)

        _state.update {
            // Keep the current tab on reloads, otherwise jump to today's tab
            val defaultTabIndex = if (!isInitialLoad && it.days.isNotEmpty()) {
                it.selectedIndex.coerceIn(0, lastIndex)
            } else {
                minOf(todayTabIndex, lastIndex)
            }
            it.copy(
                selectedIndex = defaultTabIndex,
                days = sortedDays,
                isLoading = false,
                isRefreshing = false
            )
        }
    }

    /** Opens a day tab; the index is kept within the tabs. */
    fun selectDay(index: Int) {
        // For example, 9 with seven tabs becomes 6, and any index with no tabs becomes 0.
        _state.update { it.copy(selectedIndex = index.coerceIn(0, (it.days.size - 1).coerceAtLeast(0))) }
    }

    /** Switches the time zone (Iran or Japan): items move to that zone's days and times. */
    fun setRegion(region: Region) {
        _state.update { it.copy(region = region) }
        // Passing true sends the tab to today in the new region's day keys.
        WeeklyScheduleVM_updateStateFromDays(true)
    }

    /** Shows only the anime with an aired episode, or all again. */
    fun toggleOnlyAired() {
        _state.update { it.copy(onlyAired = !it.onlyAired) }
        WeeklyScheduleVM_updateStateFromDays(false)
    }

    companion object {
        /**
         * Fixed tab order, Saturday first; grouping and the today lookup match against these keys
         * ignoring case.
         */
        val dayKeys = listOf(
            "Saturdays", "Sundays", "Mondays", "Tuesdays",
            "Wednesdays", "Thursdays", "Fridays"
        )
        private val persianDayNames = mapOf(
            "Saturdays" to "شنبه",
            "Sundays" to "یکشنبه",
            "Mondays" to "دوشنبه",
            "Tuesdays" to "سه\u200cشنبه",
            "Wednesdays" to "چهارشنبه",
            "Thursdays" to "پنج\u200cشنبه",
            "Fridays" to "جمعه"
        )
    }
}
