package app.watchlist

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.data.remote.ResponseMapper3
import app.data.remote.fetchWatchlistCall
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.translateErrorMessage
import com.callaro.app.data.model.WatchEntry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The watch list of one status tab (GET profile/watchlist?status=…); a blank status lists every entry. */
data class WatchlistUiState(
    val status: String = "",
    val loading: Boolean = true,
    val items: List<WatchEntry> = emptyList(),
    val error: String? = null,
)

/**
 * The user's watch list by status: the route's "status" argument picks the first tab,
 * [selectTab] another (ProviderFactory 25 passes the repository, the application and the handle).
 */
class WatchlistViewModel(
    private val repository: AnimeRepository,
    application: Application,
    handle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(WatchlistUiState(status = handle.get<String>("status").orEmpty()))
    val state: StateFlow<WatchlistUiState> = _state.asStateFlow()

    init {
        load()
    }

    fun selectTab(key: String) {
        if (key == _state.value.status && !_state.value.loading) return
        _state.update { it.copy(status = key) }
        load()
    }

    /** A reply for an older tab than the one shown is dropped. */
    fun load() {
        val status = _state.value.status
        _state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            val result = repository.withIo({ fetchWatchlistCall(repository, status) }, { ResponseMapper3(repository, 10).invoke(it) })
            if (_state.value.status != status) return@launch
            when (result) {
                is SuccessResult -> _state.update { it.copy(loading = false, items = @Suppress("UNCHECKED_CAST") (result.data as List<WatchEntry>)) }
                is FailureResult -> _state.update { it.copy(loading = false, error = translateErrorMessage(result.message)) }
            }
        }
    }

    /** Takes one anime off the list (DELETE profile/watchlist/{id}) and reloads the tab. */
    fun remove(animeId: Int) {
        viewModelScope.launch {
            when (val r = repository.removeFromWatchlist(animeId)) {
                is SuccessResult -> load()
                is FailureResult -> _state.update { it.copy(error = translateErrorMessage(r.message)) }
            }
        }
    }

    /** Takes [entry] off the list (ScreenContent's remove button). */
    fun remove(entry: WatchEntry) = remove(entry.summary.id)
}
