/*
 * Loads one character's detail through the repository and publishes it as a StateFlow of
 * CharacterDetailUiState. The id is read from saved state under "id". The first load starts in
 * init, and calling loadCharacter again retries. Each call first switches to loading while keeping
 * any shown detail, then launches a request whose result replaces the whole state.
 */
package app.character

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.genre.util.ApiResult

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import repository.CharacterDetailRequest
import repository.CharacterIdKey
import repository.CharacterRepository

class CharacterDetailViewModel(
    private val repository: CharacterRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Without an "id" entry the id is 0, and the request is still sent with 0.
     */
    private val characterId: Int = savedStateHandle.get<Int>("id") ?: 0

    private val _uiState = MutableStateFlow(CharacterDetailUiState(loading = true))
    val uiState: StateFlow<CharacterDetailUiState> = _uiState.asStateFlow()

    init {
        loadCharacter()
    }

    fun loadCharacter() {
        // Mark as loading while keeping the detail already shown
        while (true) {
            val current = _uiState.value
            val newState = CharacterDetailUiState(
                loading = true,
                detail = current.detail,
                error = null
            )
            if (_uiState.compareAndSet(current, newState)) break
        }

        // Overlapping calls each launch their own request; whichever finishes last sets the final
        // state.
        viewModelScope.launch {
            val result = repository.request(
                CharacterDetailRequest(repository, characterId, null),
                CharacterIdKey(characterId, 0)
            )
            // Success clears any error. An Error result leaves detail at its null default,
            // discarding detail that was shown before.
            when (result) {
                is ApiResult.Success -> {
                    _uiState.value = CharacterDetailUiState(
                        loading = false,
                        detail = result.data
                    )
                }
                is ApiResult.Error -> {
                    _uiState.value = CharacterDetailUiState(
                        loading = false,
                        error = X2.j.Y(result.error)
                    )
                }
            }
        }
    }
}
