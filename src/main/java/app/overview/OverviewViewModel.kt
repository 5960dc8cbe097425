package app.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.WatchlistEntity
import app.data.remote.AnimeRepository
import app.genre.util.FailureResult
import app.util.translateErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The saved anime (route "saved"): the favourites the detail screen's heart keeps in the local
 * table (AnimeDao.getWatchlist), newest first; [unsave] clears one on the server and locally.
 */
class OverviewViewModel(private val repository: AnimeRepository) : ViewModel() {
    val saved: StateFlow<List<WatchlistEntity>?> =
        repository.database.favoriteDao().getWatchlist().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val error = MutableStateFlow<String?>(null)

    fun unsave(animeId: Int) {
        viewModelScope.launch {
            val r = repository.setFavorite(animeId, false)
            error.value = (r as? FailureResult)?.let { translateErrorMessage(it.message) }
        }
    }
}
