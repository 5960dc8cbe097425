/*
 * Loads the invite info once, when the ViewModel is created, and exposes the result as a read-only
 * UiState flow for the screen to collect.
 */
package app.invite.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.AnimeRepository
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.TypedDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InviteViewModel(private val repository: AnimeRepository) : ViewModel() {
    private val _state = MutableStateFlow(UiState(loading = true, info = null, error = null))
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            _state.update { it.copy(loading = true, error = null) }
            // On success the whole state is replaced, which clears loading and error. On failure
            // any existing info is kept and the message is stored after passing through
            // TypedDecoder.translateErrorMessage. Nothing here retries.
            when (val result = repository.getInviteInfo()) {
                is SuccessResult -> _state.update { UiState(false, result.data, null) }
                is FailureResult -> _state.update {
                    it.copy(
                        loading = false,
                        error = TypedDecoder.translateErrorMessage(result.message),
                    )
                }
            }
        }
    }
}
