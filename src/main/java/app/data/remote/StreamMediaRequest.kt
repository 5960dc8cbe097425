/*
 * Posts an anime id and episode to the media/stream endpoint and has the repository parse the
 * response into an EpisodeMedia result. Like the download request, it doubles as a suspending
 * function of CoroutineScope that ignores the scope and calls the no-argument invoke.
 */
package app.data.remote

import com.callaro.app.data.model.EpisodeMedia
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.material.errorMessageOf
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Requests stream media for one episode of the given anime. */
class StreamMediaRequest(
    private val animeId: Int,
    continuation: Any?,
    private val repository: UserRepository,
    private val episode: String,
) : suspend (CoroutineScope) -> ApiResult<EpisodeMedia> {
    /** The player runs the request as a coroutine body (`withContext(Dispatchers.IO, request)`). */
    override suspend fun invoke(scope: CoroutineScope): ApiResult<EpisodeMedia> = invoke()

    suspend operator fun invoke(): ApiResult<EpisodeMedia> = try {
        repository.parseEpisodeMedia(
            repository.api.post(
                "media/stream",
                buildJsonObject {
                    put("anime_id", animeId)
                    put("episode", episode)
                },
            ),
        )
    } catch (e: CancellationException) {
        // Cancellation must escape; otherwise the Exception branch below would report it as a
        // failed request.
        throw e
    } catch (e: Exception) {
        // The second argument is true only when the caught error is an IOException.
        FailureResult(e.errorMessageOf(), e is IOException)
    }
}
