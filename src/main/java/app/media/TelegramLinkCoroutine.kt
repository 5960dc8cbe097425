package app.media

import app.errors.translateErrorMessage
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Stores the new full name locally and in the session, then saves it remotely; [onDone] is called with null once saved, else with the error. */
internal suspend fun TelegramLinkCoroutine(viewModel: MyProfileViewModel, username: String, onDone: (String?) -> Unit) {
    // Local state and session change before the remote save, so the new name stays even if saving
    // fails.
    viewModel.state.update {
        it.copy(fullName = username)
    }
    val cur = viewModel.state.value
    // A null avatar is passed to the session as an empty string.
    viewModel.session.updateSession(username, cur.avatar.orEmpty(), cur.email)
    val syncResult = withContext(Dispatchers.IO) { viewModel.repository.saveAndRefresh(username, null, null) }
    when (syncResult) {
        is SuccessResult -> {
            onDone(null)
        }
        is FailureResult -> {
            onDone(translateErrorMessage(syncResult.message))
        }
    }
}
