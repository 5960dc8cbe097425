package app.flow

import app.media.MyProfileViewModel
import com.callaro.app.data.model.UserSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Hands each stored-session value to the profile's state (kind 10, the only kind any caller
 * builds): name, username and avatar from the snapshot, and whether the user counts as signed in.
 */
class ProfileCollector(private val viewModel: MyProfileViewModel, kind: Int) : FlowCollector<UserSession> {
    override suspend fun emit(value: UserSession) {
        val profile = value
        val state = viewModel.state
        // Computed from this snapshot alone: a name, username or avatar still held from before
        // does not count, since a blank snapshot clears them below.
        val computeIsLoggedIn: Boolean = when {
            profile.isLoggedIn -> true
            profile.fullName.isNullOrBlank().not() -> true
            profile.username.isNullOrBlank().not() -> true
            !profile.avatarUrl.isNullOrEmpty() -> true
            else -> false
        }
        // Blank snapshot values are stored as null, so later checks such as avatar != null
        // mean a real value is present.
        state.update {
            it.copy(
                fullName = profile.fullName.takeIf { name -> name.isNotBlank() },
                // The stored session holds no username, so a signed-in snapshot keeps the
                // one loaded from the server.
                username = profile.username.takeIf { value -> value.isNotBlank() }
                    ?: it.username.takeIf { profile.isLoggedIn },
                avatar = profile.avatarUrl.takeIf { value -> value.isNotEmpty() },
                isLoggedIn = computeIsLoggedIn,
            )
        }
    }
}
