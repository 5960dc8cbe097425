package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class AnimeFavoriteToggler(
    private val repository: UserRepository,
    private val animeId: Int
) {
    /**
     * POSTs an empty JSON object to this anime's favorite endpoint.
     */
    suspend fun execute(): ApiResponse =
        repository.api.post("anime/$animeId/favorite", JsonObject(emptyMap()))
}
