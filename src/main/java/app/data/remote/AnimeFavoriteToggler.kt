/*
 * Posts an empty JSON body to one anime's favorite endpoint, as a suspend call returning the raw
 * response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class AnimeFavoriteToggler(
    private val repository: UserRepository,
    private val animeId: Int
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.post("anime/$animeId/favorite", JsonObject(emptyMap()))
}
