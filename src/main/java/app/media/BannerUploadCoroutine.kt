/*
 * Follows the avatar flow for banners: uploadingBanner is raised before the repository call and
 * lowered in finally, whatever the outcome.
 */
package app.media

import app.errors.translateErrorMessage
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Uploads a new banner, reloading the profile on success and showing the error otherwise. */
internal suspend fun BannerUploadCoroutine(viewModel: MyProfileViewModel, imageBytes: ByteArray, fileName: String) {
    // Clearing the error first keeps a message from an earlier attempt from showing during this
    // one.
    viewModel.state.update { it.copy(error = null, uploadingBanner = true) }
    try {
        val result = withContext(Dispatchers.IO) { viewModel.repository.uploadBanner(imageBytes, fileName) }
        when (result) {
            is SuccessResult -> viewModel.loadProfile()
            is FailureResult -> viewModel.state.update { it.copy(error = translateErrorMessage(result.message)) }
        }
    } finally {
        // This runs even if the upload throws or the coroutine is cancelled.
        viewModel.state.update { it.copy(uploadingBanner = false) }
    }
}
