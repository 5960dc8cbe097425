/*
 * Posts a watchlist entry for one anime with its status and returns the raw API response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

suspend fun addToWatchlist(repository: AnimeRepository, animeId: Int, status: String, episode: Int): ApiResponse {
    return repository.api.post("profile/watchlist", buildJsonObject {
        put("anime_id", JsonPrimitive(animeId))
        put("status", JsonPrimitive(status))
        // A zero or negative episode leaves out current_episode, so episode 0 sends only anime_id
        // and status.
        if (episode > 0) put("current_episode", JsonPrimitive(episode))
    })
}
