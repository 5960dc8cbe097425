/*
 * Posts the given anime id in a JSON body to the profile favorites endpoint and returns the raw
 * result.
 */
package app.data.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun favoritesRequest(repository: UserRepository, animeId: Int): Any? =
    repository.api.post(
        "profile/favorites",
        body = buildJsonObject { put("anime_id", animeId) },
    )
