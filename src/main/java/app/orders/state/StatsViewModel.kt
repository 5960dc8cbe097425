/*
 * Fills the dashboard state once, at creation, by fetching stats, announcements and the menu one
 * after another, then publishes all three in a single update.
 */
package app.orders.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.remote.AnimeRepository
import app.genre.util.SuccessResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StatsViewModel(
    private val repository: AnimeRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DashboardState(true, emptyMap(), emptyList(), emptyList(), null))
    val uiState: StateFlow<DashboardState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true, error = null) }
            // Failures are not reported: any non-success result becomes an empty map or list, and
            // error stays null.
            val stats = (repository.fetchStats() as? SuccessResult)?.data ?: emptyMap()
            val announcements = (repository.fetchAnnouncements() as? SuccessResult)?.data ?: emptyList()
            val items = (repository.getMenu() as? SuccessResult)?.data ?: emptyList()
            _uiState.update { it.copy(loading = false, stats = stats, announcements = announcements, menuItems = items) }
        }
    }
}
