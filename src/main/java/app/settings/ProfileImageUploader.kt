/*
 * Uploads the avatar bytes on the IO dispatcher while uploadingAvatar is set in the shared
 * UiState. On success it shows a fixed confirmation and forces a profile reload; on failure it
 * shows the translated repository message.
 */
package app.settings

import app.material.ErrorMessages
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Upload profile image
 */
public suspend fun SettingsViewModel.profileImageUploader(imageBytes: ByteArray, fileName: String) {
    _state.update { it.copy(uploadingAvatar = true) }
    val result = withContext(Dispatchers.IO) { repository.uploadAvatar(bytes = imageBytes, nameOverride = fileName) }
    when (result) {
        is SuccessResult -> {
            _snackbar.tryEmit("تصویر پروفایل به\u200cروز شد")
            // Forcing skips loadProfile's "profile already held" check, so the new image is
            // fetched; a load already in progress still blocks it.
            loadProfile(forceRefresh = true)
        }
        is FailureResult -> {
            _snackbar.tryEmit(ErrorMessages.translateErrorMessage(result.message))
        }
    }
    _state.update { it.copy(uploadingAvatar = false) }
}

/** The same upload under the name the avatar action calls. */
internal suspend fun SettingsViewModel.ProfileImageUploader(imageBytes: ByteArray, mime: String) = profileImageUploader(imageBytes, mime)
