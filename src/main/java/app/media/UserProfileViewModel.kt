/*
 * Loads another user's public profile, chosen by the id navigation argument. The load runs when
 * the view model is built and again on each refresh call, and each call's coroutine writes its
 * result into a read-only StateFlow.
 */
package app.media

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.UserRepository
import app.genre.util.ApiResult
import app.data.remote.mapProfileResponse
import app.material.translateErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UserProfileViewModel(
    private val repository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing id argument falls back to 0, which is still requested.
     */
    private val userId: Int = savedStateHandle["id"] ?: 0
    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // Keeps the previous profile visible while loading and clears any old error.
        state.update { UiState(loading = true, profile = it.profile) }
        viewModelScope.launch {
            // The whole state is replaced, so a failure drops the profile and keeps only the
            // error.
            state.value = when (
                val result = repository.withIo(
                    work = { repository.profilePublic(userId) },
                    metaBuilder = { body -> body.mapProfileResponse(userId) },
                )
            ) {
                is ApiResult.Success -> UiState(loading = false, profile = result.data)
                is ApiResult.Failure -> UiState(loading = false, error = result.message.translateErrorMessage())
            }
        }
    }
}
