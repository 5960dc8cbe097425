/*
 * Posts an anime id, episode and quality to the media/download endpoint and has the repository
 * parse the response into an EpisodeMedia result. The class is itself a suspending function of
 * CoroutineScope, so it can be passed directly as a coroutine body. That form ignores the scope
 * and calls the no-argument invoke. Any other exception becomes a FailureResult, whose second
 * argument is true only for an IOException.
 */
package app.data.remote

import kotlinx.coroutines.CoroutineScope

import com.callaro.app.data.model.EpisodeMedia
import app.genre.util.ApiResult
import app.genre.util.FailureResult
import app.material.errorMessageOf
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Requests download media for one episode at the given quality. */
class DownloadMediaRequest(
    private val repository: UserRepository,
    private val animeId: Int,
    private val episode: String,
    private val quality: String,
) : suspend (CoroutineScope) -> ApiResult<EpisodeMedia> {
    /** The detail screen's form: [expectedLabel] is the quality. */
    constructor(animeId: Int, repository: UserRepository, episodeTitle: String, expectedLabel: String) :
        this(repository, animeId, episodeTitle, expectedLabel)

    override suspend fun invoke(scope: CoroutineScope): ApiResult<EpisodeMedia> = invoke()

    suspend operator fun invoke(): ApiResult<EpisodeMedia> = try {
        repository.parseEpisodeMedia(
            repository.api.post(
                "media/download",
                buildJsonObject {
                    put("anime_id", animeId)
                    put("episode", episode)
                    put("quality", quality)
                },
            ),
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it keeps propagating; the broader Exception branch below
        // would otherwise report it as a failed request.
        throw e
    } catch (e: Exception) {
        FailureResult(e.errorMessageOf(), e is IOException)
    }
}
