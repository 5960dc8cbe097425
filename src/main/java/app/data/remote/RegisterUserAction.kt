/*
 * Registers an account. The form fields are cleaned and posted to auth/register. The response and
 * the remember flag then go to repository.handleLogin, and its ApiResult is returned. A
 * cancellation is rethrown, and any other exception becomes a FailureResult whose flag is set only
 * for I/O errors.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.material.AbstractTypedDecoder.Companion.errorMessageOf
import app.ui.episode.normalizeDigits
import app.ui.episode.stripInvisibleChars
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import java.io.IOException
import java.util.concurrent.CancellationException

suspend fun registerUserAction(repository: UserRepository, remember: Boolean, fullName: String, username: String, email: String, password: String, inviteCode: String): ApiResult<*> {
    return try {
        val body = buildJsonObject {
            put("fullname", JsonPrimitive(fullName.trim()))
            put("username", JsonPrimitive(stripInvisibleChars(username.trim())))
            put("email", JsonPrimitive(normalizeDigits(email.trim().lowercase())))
            // The password is not trimmed; only invisible characters are stripped from it.
            put("password", JsonPrimitive(stripInvisibleChars(password)))
            // An empty or whitespace-only invite code leaves invite_code out of the body.
            if (inviteCode.trim().isNotEmpty()) put("invite_code", JsonPrimitive(inviteCode.trim()))
        }
        val response = repository.api.post("auth/register", body)
        repository.handleLogin(response, remember)
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        FailureResult(errorMessageOf(error), error is IOException)
    }
}
