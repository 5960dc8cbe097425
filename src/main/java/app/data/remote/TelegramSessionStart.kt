/*
 * Starts a Telegram bot sign-in session in the same way as the browser flow. It posts the device
 * model and an optional invite code, and succeeds only when the reply holds a session key and a
 * bot URL. Cancellation is rethrown, and other exceptions become a FailureResult that is retryable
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

internal suspend fun telegramSessionStart(repository: AnimeRepository, inviteCode: String): ApiResult<TelegramBotSessionStart> {
        try {
            val response = repository.api.post(
                "auth/telegram-bot-session/start",
                buildJsonObject {
                    put("device_name", JsonPrimitive(Build.MODEL ?: "Android"))
                    // The invite code is sent trimmed and only when it is non-empty, so " abc "
                    // becomes "abc".
                    inviteCode.trim().takeIf { it.isNotEmpty() }?.let { put("invite_code", JsonPrimitive(it)) }
                },
            )
            val data = JsonUtils.asObjectOrNull(response.data)
            val sessionKey = data?.get("session_key")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()
            val botUrl = data?.get("bot_url")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()
            // The username and web URL are optional and may stay empty strings in a successful
            // result.
            val botUsername = data?.get("bot_username")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()
            val webUrl = data?.get("web_url")?.let { JsonUtils.asStringOrNull(it) }.orEmpty()

            // Each field reads as empty when it is absent or not a string, so a reply without
            // bot_url fails even if session_key is present.
            return if (sessionKey.isBlank() || botUrl.isBlank()) {
                FailureResult(response.message.ifBlank { "خطا در اتصال به سرور تلگرام" }, false)
            } else {
                SuccessResult(TelegramBotSessionStart(
                    sessionKey = sessionKey,
                    botUrl = botUrl,
                    botUsername = botUsername,
                    webUrl = webUrl,
                ))
            }
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            return FailureResult(error.errorMessageOf(), error is IOException)
                }
}
