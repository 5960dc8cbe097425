/*
 * Sends the three Telegram notification switches (new episodes, news, watchlist only) in one post
 * to the preferences endpoint.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class TelegramPreferencesUpdater(
    private val repository: UserRepository,
    private val newEpisodesEnabled: Boolean,
    private val newsEnabled: Boolean,
    private val watchlistOnlyEnabled: Boolean
) : suspend () -> ApiResponse {
    /**
     * All three flags are always sent together, so a caller changing one switch must still pass
     * the current values of the other two.
     */
    override suspend fun invoke(): ApiResponse = repository.api.post(
        "telegram/preferences",
        JsonObject(
            mapOf(
                "new_episodes" to JsonPrimitive(newEpisodesEnabled),
                "news" to JsonPrimitive(newsEnabled),
                "watchlist_only" to JsonPrimitive(watchlistOnlyEnabled)
            )
        )
    )
}
