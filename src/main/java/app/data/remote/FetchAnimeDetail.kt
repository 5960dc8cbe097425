/*
 * Builds an AnimeDetail by fetching the anime record, then the auxiliary bundle, and passing the
 * anime and me objects, the bundle, the id and fallbackTitle to the repository's builder. Failures
 * map to FailureResult, which is flagged retryable only for IOException.
 */
package app.data.remote

import app.material.errorMessageOf
import app.material.JsonUtils
import com.callaro.app.data.model.AnimeDetail
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import java.io.IOException

suspend fun fetchAnimeDetail(repository: AnimeRepository, animeId: Int, fallbackTitle: String): ApiResult<AnimeDetail> {
        try {
            val response = repository.api.get("anime/$animeId", emptyMap())
            // An unsuccessful response stops here, before any auxiliary requests are made.
            if (!response.success) return FailureResult(response.message.ifBlank { "انیمه یافت نشد" }, false)
            val data = JsonUtils.asObjectOrNull(response.data)
            val anime = JsonUtils.asObjectOrNull(data?.get("anime"))
            // This runs only after the main record succeeded, and an exception from any bundle
            // request lands in the catch below.
            val aux = fetchAnimeBundle(repository, animeId)
            val me = JsonUtils.asObjectOrNull(data?.get("me"))
            return SuccessResult(repository.buildAnimeDetail(anime, me, aux, animeId, fallbackTitle))
        } catch (error: Exception) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            return FailureResult(error.errorMessageOf(), error is IOException)
                }
}
