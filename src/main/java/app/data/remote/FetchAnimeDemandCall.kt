/*
 * Fetches the demand endpoint for one anime with a plain GET and no query parameters.
 */
package app.data.remote

import app.network.ApiResponse

internal suspend fun fetchAnimeDemandCall(userRepository: UserRepository, animeId: Int): ApiResponse {
    return userRepository.api.get("anime/$animeId/demand", emptyMap())
}
