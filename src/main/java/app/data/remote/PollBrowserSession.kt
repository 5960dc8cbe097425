package app.data.remote

import app.network.ApiResponse
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.util.asJsonObject
import app.util.asString
import app.util.toUserMessage
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Polls auth/browser-session/poll once for the browser-based sign-in session.
 * When it is ready, saves the returned tokens and refreshes the profile.
 * "pending" is not a failure — it maps to SuccessResult(false) so the caller
 * keeps waiting; any other status surfaces the backend's message as a
 * FailureResult.
 */
suspend fun pollBrowserSession(
s: UserRepository,
sessionKey: String,
path: String = "auth/browser-session/poll",
): ApiResult<Boolean> {
    try {
        val api = s.api
        val res = api.post(
            path,
            mapOf("session_key" to sessionKey),
        )
        val data = res.data?.asJsonObject()
        // A missing body or status becomes "", which failureFor treats as a failure, not as
        // pending.
        val status = data?.get("status")?.asString() ?: ""
        // A session counts as signed in only when the status is "ready" and the access token
        // is non-blank. "ready" with a blank token falls through to failureFor and becomes a
        // FailureResult.
        if (status == "ready") {
            val access = data?.get("access_token")?.asString() ?: ""
            val refresh = data?.get("refresh_token")?.asString() ?: ""
            if (access.isNotBlank()) {
                // refresh may be empty here; it is saved as given.
                s.auth.saveSession(access, refresh, null)
                s.syncProfile()
                // A failed profile refresh does not fail the sign-in.
                try {
                    s.fetchMe()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                }
                return SuccessResult(true)
            }
        }
        return failureFor(status, res)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The second argument is true only for IOException, which separates network errors
        // from others.
        return FailureResult(e.toUserMessage(), e is IOException)
    }
}

/**
 * "pending" is the only status that yields SuccessResult(false); every other status, including
 * blank, is a failure.
 */
private fun failureFor(status: String?, res: ApiResponse): ApiResult<Boolean> =
    if (status == "pending") {
        SuccessResult(false)
    } else {
        // A blank backend message is replaced by the fixed default text, and this failure is
        // never flagged as an IO error.
        FailureResult(res.message.ifBlank { "نشست منقضی شده است" }, false)
    }
