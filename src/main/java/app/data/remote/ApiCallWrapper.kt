/*
 * Runs a suspend request and turns its ApiResponse into an ApiResult. A response with the success
 * flag set becomes a SuccessResult holding the transform's output. Any other response, or any
 * thrown exception, becomes a FailureResult.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.material.AbstractTypedDecoder.Companion.errorMessageOf
import app.material.AbstractTypedDecoder.Companion.translateErrorMessage
import app.network.ApiResponse
import java.io.IOException
import java.util.concurrent.CancellationException

class ApiCallWrapper<T>(private val inner: suspend () -> ApiResponse, private val transform: (ApiResponse) -> T) {
    suspend operator fun invoke(): ApiResult<T> = try {
        val response = inner.invoke()
        // When the server's message is blank, a fixed fallback text is passed to
        // translateErrorMessage instead.
        if (response.success) SuccessResult(transform.invoke(response))
        else FailureResult(translateErrorMessage(if (response.message.isBlank()) "خطای سرور" else response.message), false)
    } catch (error: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops, instead of being reported as a
        // failed call.
        throw error
    } catch (error: Exception) {
        // The flag is true only for IOException.
        FailureResult(errorMessageOf(error), error is IOException)
    }
}

/** The server's success flag, as SaveAndRefresh maps a response. */
fun ApiResponse.mapSuccessFlag(): Boolean = success
