package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.asJsonObject
import app.util.asString
import app.util.toUserMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Uploads a newly picked avatar image, then stores the returned URL in the
 * local session before refreshing the profile.
 */
class UploadAvatar(
private val fileName: String,
private val s: UserRepository,
private val imageBytes: ByteArray,
) {
    suspend fun run(): ApiResult<Boolean> {
        try {
            // Pick the uploaded file's extension from the image name.
            val ext = when {
                fileName.endsWith("png") -> "png"
                fileName.endsWith("webp") -> "webp"
                else -> "jpg"
            }
            val api = s.api
            val res = withContext(Dispatchers.IO) {
                // The uploaded part is always named avatar.<ext>; the picked fileName is passed
                // separately.
                api.uploadImage(mapOf("kind" to "profile"), "avatar.$ext", imageBytes, fileName)
            }
            if (!res.success) {
                return FailureResult(res.message.ifBlank { "بارگذاری تصویر نشد" }, false)
            }
            // A blank or missing url skips the session update, but the profile is still refreshed.
            val url = res.data.asJsonObject()?.get("url").asString().ifBlank { null }
            if (url != null) {
                // Store the new avatar URL along with the current name and e-mail.
                val current = s.auth.sessionFlow.value
                // Relative paths get the fixed base prefix. Anything starting with "http", which
                // includes "https", is kept as is.
                val fullUrl = if (url.startsWith("http")) url else "https://app.example/$url"
                // Name and e-mail are copied from the current session so only the avatar changes.
                s.session.updateCredentials(
                    current.displayName,
                    fullUrl,
                    current.email,
                )
            }
            // Refresh the profile from the server.
            s.fetchMe()
            return SuccessResult(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return FailureResult(e.toUserMessage(), e is IOException)
        }
    }
}
