/*
 * Posts to anime/{animeId}/request-vote a body whose kind is always subtitle, then returns the raw
 * response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class RequestAnimeVote(private val repository: UserRepository, private val animeId: Int, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        val body = buildJsonObject { put("kind", JsonPrimitive("subtitle")) }
        return repository.api.post("anime/$animeId/request-vote", body)
    }
}
