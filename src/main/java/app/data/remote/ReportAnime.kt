/*
 * Files a report on an anime by posting kind, plus an optional episode and comment, to
 * anime/{animeId}/report.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class ReportAnime(private val repository: UserRepository, private val animeId: Int, private val kind: String, private val episode: String, private val comment: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        val body = buildJsonObject {
            put("kind", JsonPrimitive(kind))
            // A blank episode or comment is dropped from the body rather than sent empty, while
            // kind is always included.
            if (episode.isNotBlank()) put("episode", JsonPrimitive(episode))
            if (comment.isNotBlank()) put("comment", JsonPrimitive(comment))
        }
        return repository.api.post("anime/$animeId/report", body)
    }
}
