package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder
import app.network.ApiRequestCoroutine
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Verifies a login token against the API.
 *
 * A blank token or a failed or rejected request gives a failure result.
 * On success the token is saved together with [deviceId], the profile is
 * synced and the user data is fetched; a failure of that last fetch is ignored.
 * Other errors become a failure result whose flag is set for I/O errors.
 */
internal class TokenVerifyCoroutine(
    private val token: String,
    private val repository: UserRepository,
    private val deviceId: String
) {

    suspend fun verify(): ApiResult<Boolean> {
        return try {
            // A whitespace-only token also counts as blank, so no request is sent.
            if (token.isBlank()) return FailureResult(
                "اطلاعات ورود دریافتی نامعتبر است؛ دوباره تلاش کنید", false
            )

            // A failed request counts as a rejected token.
            val response = try {
                withContext(Dispatchers.IO) {
                    ApiRequestCoroutine(repository.api, token)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // rejected token.
                throw e
            } catch (e: Throwable) {
                null
            }

            if (response == null || !response.success) return FailureResult(
                "ورود از طریق وب ناموفق بود؛ دوباره تلاش کنید", false
            )

            // Token accepted: store it and refresh the user data.
            repository.auth.save(token, deviceId, null)
            // This is not guarded, so a failure here reaches the outer catch after the token is
            // already saved.
            repository.syncProfile()

            try {
                // A failed fetch still ends in success, because the token was accepted.
                repository.fetchMe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failure here is ignored.
            }

            SuccessResult(true)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The flag is true only for I/O errors.
            FailureResult(
                AbstractTypedDecoder.errorMessageOf(e),
                e is IOException
            )
        }
    }
}
