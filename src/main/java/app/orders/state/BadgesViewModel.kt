/*
 * Loads badges once, when the view model is created, and exposes the loading flag, the badge list
 * or a translated error message as a read-only UiState flow.
 */
package app.orders.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.data.remote.AnimeRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.translateErrorMessage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BadgesViewModel(
    private val repository: AnimeRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(UiState(loading = true, badges = emptyList(), error = null))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Sets loading and clears any old error before the suspending fetch; on failure the
            // badge list is left unchanged, which on the first load means empty.
            _uiState.update { it.copy(loading = true, error = null) }
            when (val r = repository.fetchBadges()) {
                is FailureResult -> _uiState.update { it.copy(loading = false, error = r.message.translateErrorMessage()) }
                is SuccessResult<*> -> _uiState.update { it.copy(loading = false, badges = r.data as List<Any?>) }
            }
        }
    }
}
