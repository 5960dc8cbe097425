/*
 * Keeps the shared upload flag in step with the request: the flag is set before the repository
 * call and cleared in the finally block on every exit path.
 */
package app.media

import app.errors.translateErrorMessage
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Uploads a new avatar, reloading the profile on success and showing the error otherwise. */
internal suspend fun AvatarUploadCoroutine(viewModel: MyProfileViewModel, imageBytes: ByteArray, fileName: String) {
    viewModel.state.update { it.copy(error = null, uploadingAvatar = true) }
    try {
        // The network write runs on Dispatchers.IO, and its result is handled back on the caller's
        // context.
        val result = withContext(Dispatchers.IO) { viewModel.repository.uploadAvatar(imageBytes, fileName) }
        when (result) {
            is SuccessResult -> viewModel.loadProfile()
            is FailureResult -> viewModel.state.update { it.copy(error = translateErrorMessage(result.message)) }
        }
    } finally {
        // This also runs on exceptions and cancellation, so uploadingAvatar cannot stay true.
        viewModel.state.update { it.copy(uploadingAvatar = false) }
    }
}
