/*
 * Uploads image bytes as the profile banner on the IO dispatcher. On success, it refreshes the
 * user with fetchMe before reporting success. Server failures and exceptions become failure
 * results. The file extension comes from the MIME subtype.
 */
package app.data.remote

import app.network.ApiResponse
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import app.network.ProfileImageUpload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

internal suspend fun uploadBannerCall(mimeType: String, userRepository: UserRepository, data: ByteArray): ApiResult<*> {
    // File extension derived from the content type, defaulting to jpg.
    val fileName = when {
        // For example, "image/png" gives banner.png, "image/webp" gives banner.webp, and
        // "image/jpeg" or any other type gives banner.jpg.
        mimeType.substringAfter('/').startsWith("png") -> "png"
        mimeType.substringAfter('/').startsWith("webp") -> "webp"
        else -> "jpg"
    }
    return try {
        // The upload result is cast to ApiResponse, so any other type throws and the catch below
        // reports it.
        val response = withContext(Dispatchers.IO) {
            ProfileImageUpload(
                fields = mapOf("kind" to "banner"),
                fileName = "banner.$fileName",
                fileBytes = data,
                mime = mimeType,
                apiClient = userRepository.api,
            ).upload() as ApiResponse
        }
        if (response.success) {
            // If fetchMe throws here, the catch reports a failure even though the upload
            // succeeded.
            userRepository.fetchMe()
            SuccessResult(true)
        } else {
            FailureResult(response.message.ifBlank { "بارگذاری بنر انجام نشد" }, false)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Cancellation is rethrown first. Other exceptions become failures flagged true only for
        // IOException.
        FailureResult(AbstractTypedDecoder.errorMessageOf(e), e is IOException)
    }
}
