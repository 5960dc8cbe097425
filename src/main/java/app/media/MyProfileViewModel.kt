/*
 * Holds the signed-in user's profile state in one MutableStateFlow, exposed read-only as uiState.
 * At construction a coroutine in viewModelScope hands this view model to ProfileStateCollector.
 * loadProfile is a suspend function, so the caller supplies the coroutine; it fetches the profile
 * on the IO dispatcher and merges it into the same state.
 */
package app.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.data.remote.UserRepository
import app.genre.util.ApiResult
import app.material.translateErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyProfileViewModel(
    internal val session: SettingsRepository,
    internal val repository: UserRepository,
) : ViewModel() {

    /**
     * Internal rather than private, so other code in the module can write it; uiState gives
     * outside readers a read-only view.
     */
    internal val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()

    init {
        // Each stored-session value reaches the state through ProfileCollector (kind 10).
        viewModelScope.launch { ProfileStateCollector(this@MyProfileViewModel) }
    }

    suspend fun loadProfile() {
        // Only show the loader when nothing about the user is known yet.
        val isLoggedIn =
            !state.value.fullName.isNullOrBlank() || state.value.avatar != null
        state.update { it.copy(
            loading = !isLoggedIn,
            error = null,
        )
        }
        when (val result = withContext(Dispatchers.IO) { repository.profile() }) {
            is ApiResult.Success -> {
                val profile = result.data
                state.update {
                    it.copy(
                        loading = false,
                        avatar = profile.avatarUrl.ifBlank { state.value.avatar },
                        banner = profile.bannerUrl.ifBlank { null },
                        fullName = profile.fullname.ifBlank { state.value.fullName },
                        username = profile.username,
                        email = profile.email.ifBlank { state.value.email },
                        isPremium = profile.isPremium,
                        role = profile.role,
                        roleTier = profile.roleTier,
                        bio = profile.bio,
                        animeCount = profile.totalAnimes,
                        episodeCount = profile.totalEpisodes,
                        hoursWatched = (profile.totalSeconds / 3600).toInt(),
                        watchingCount = profile.watching,
                        completedCount = profile.completed,
                        planToWatchCount = profile.planToWatch,
                    )
                }
            }
            is ApiResult.Failure -> {
                // Both branches clear loading and keep every other field.
                state.update {
                    // The error is only shown when no profile name is available.
                    if (state.value.fullName.isNullOrBlank()) {
                        it.copy(
                            loading = false,
                            error = result.message.translateErrorMessage(),
                        )
                    } else {
                        it.copy(loading = false)
                    }
                }
            }
        }
    }
}
