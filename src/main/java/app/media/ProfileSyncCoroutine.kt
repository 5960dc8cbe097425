package app.media

/** Reloads the profile. */
internal suspend fun ProfileSyncCoroutine(viewModel: MyProfileViewModel) {
    // Delegates entirely to loadProfile; all state changes come from there.
    viewModel.loadProfile()
}
