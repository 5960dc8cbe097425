/*
 * Starts a browser sign-in session by posting the device model and an optional invite code. It
 * returns success only when the reply holds both a session key and an auth URL. Coroutine
 * cancellation is rethrown; any other exception becomes a FailureResult whose retry flag is set
 * only for IOException.
 */
package app.data.remote

import app.material.errorMessageOf
import app.material.JsonUtils
import android.os.Build
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.io.IOException

internal suspend fun browserSessionStart(repository: AnimeRepository, inviteCode: String): ApiResult<BrowserSessionStart> {
        try {
            val response = repository.api.post(
                "auth/browser-session/start",
                buildJsonObject {
                    put("device_name", JsonPrimitive(Build.MODEL ?: "Android"))
                    // An empty or whitespace-only invite code is left out of the body, and any
                    // other code is sent trimmed.
                    inviteCode.trim().takeIf { it.isNotEmpty() }?.let { put("invite_code", JsonPrimitive(it)) }
                },
            )
            val data = JsonUtils.asObjectOrNull(response.data)
            val sessionKey = data?.get("session_key")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()
            val authUrl = data?.get("auth_url")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()

            // A field that is missing, not a string or blank reads as empty, so such a reply fails
            // with the server message or a fixed fallback text.
            return if (sessionKey.isBlank() || authUrl.isBlank()) {
                FailureResult(response.message.ifBlank { "خطا در اتصال به سرور" }, false)
            } else {
                SuccessResult(BrowserSessionStart(
                    sessionKey = sessionKey,
                    authUrl = authUrl,
                ))
            }
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            return FailureResult(error.errorMessageOf(), error is IOException)
                }
}
