/*
 * Posts a JSON form body and turns the outcome into a success or failure result carrying display
 * text. On success, the text is the server's message or the caller's fallback. On failure, it is
 * the response message, or a fixed text when that is blank, with any detail added on a new line.
 * Exceptions also become failures. The second function only forwards to the first.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import app.material.JsonUtils
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonPrimitive
import java.io.IOException

internal suspend fun submitFormCall(
    userRepository: UserRepository,
    path: String,
    body: kotlinx.serialization.json.JsonObject,
    fallback: String,
): ApiResult<String> {
    return try {
        val response = userRepository.api.post(path, body)
        if (response.success) {
            // Prefer the server's "message" field, otherwise use the caller's fallback text.
            val message = JsonUtils.asObjectOrNull(response.data)
                ?.get("message")?.let { (it as? JsonPrimitive)?.content }
                ?: fallback
            SuccessResult(message)
        } else {
            val msg = response.message
            val status = when {
                // For example, message "Bad" with detail "x" gives "Bad\nx", and a blank message
                // with no detail gives the fixed text alone.
                response.detail.isNullOrBlank() -> msg.ifBlank { "درخواست ناموفق بود" }
                else -> "${msg.ifBlank { "درخواست ناموفق بود" }}\n${response.detail}"
            }
            // The second argument is false for server-reported failures and true only for I/O
            // exceptions below.
            FailureResult(status, false)
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops instead of turning into a failure
        // result.
        throw e
    } catch (e: Exception) {
        // Any other exception becomes a failure with its message, flagged by whether it is an
        // IOException.
        FailureResult(AbstractTypedDecoder.errorMessageOf(e), e is IOException)
    }
}

/** The same call under the name the settings actions use. */
internal suspend fun SubmitFormCall(userRepository: UserRepository, path: String, body: kotlinx.serialization.json.JsonObject, fallback: String) =
    submitFormCall(userRepository, path, body, fallback)
