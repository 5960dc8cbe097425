package app.media

import kotlinx.coroutines.flow.update

/** Logs out and resets the profile state. */
internal suspend fun ProfileLoadCoroutine(viewModel: MyProfileViewModel) {
    viewModel.repository.logout()
    // A fresh UiState keeps only defaults, with loading turned off, after logout returns.
    viewModel.state.update {
        UiState(loading = false)
    }
}
