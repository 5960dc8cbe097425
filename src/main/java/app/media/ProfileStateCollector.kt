package app.media

import app.flow.ProfileCollector

/** Collects the session flow until the coroutine is cancelled. */
internal suspend fun ProfileStateCollector(viewModel: MyProfileViewModel) {
    // Suspends while collecting; each session value is handled by this ProfileCollector.
    viewModel.session.sessionFlow.collect(ProfileCollector(viewModel, 10))
}
