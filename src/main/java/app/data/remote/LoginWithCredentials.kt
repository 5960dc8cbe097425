/*
 * Logs in by posting username or email and password, and passes each response to the repository's
 * login handler with the remember flag. It tries up to two credential pairs and returns the first
 * success, or the last failure when none succeeds.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import app.ui.episode.stripInvisibleChars
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.io.IOException

suspend fun loginWithCredentials(
    username: String,
    password: String,
    repository: UserRepository,
    rememberLogin: Boolean
): ApiResult<*> {
    // Only the username is trimmed, and the password is sent without trimming.
    val u = username.trim()
    val cleanU = stripInvisibleChars(u)
    val cleanP = stripInvisibleChars(password)
    // Try the cleaned credentials first, then the raw ones if cleaning changed anything
    val candidates = buildList {
        add(cleanU to cleanP)
        // When stripping changes nothing, the list holds one pair, so the same credentials are
        // never posted twice.
        if (u != cleanU || password != cleanP) {
            add(u to password)
        }
    }
    // This default is always overwritten, because the list always holds at least one pair.
    var lastResult: ApiResult<*> =
        FailureResult("ورود ناموفق بود؛ اطلاعات ورود را بررسی کنید", network = false)
    for ((loginU, loginP) in candidates) {
        lastResult = try {
            val resp = repository.api.post(
                "auth/login",
                JsonObject(
                    mapOf(
                        "username_or_email" to JsonPrimitive(loginU),
                        "password" to JsonPrimitive(loginP)
                    )
                )
            )
            repository.handleLogin(resp, rememberLogin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failure, marked as a network failure only for an
            // IOException.
            FailureResult(
                AbstractTypedDecoder.errorMessageOf(e),
                network = e is IOException
            )
        }
        when (lastResult) {
            is SuccessResult -> return lastResult
            // Stop retrying once the server reports too many attempts
            is FailureResult -> if (lastResult.message?.contains("بیش از حد") == true) return lastResult
        }
    }
    return lastResult
}
