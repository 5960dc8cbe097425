/*
 * When invoked as a suspend function, it sends a GET to profile/badges with no query parameters.
 */
package app.data.remote

import app.network.ApiResponse
class FetchBadges(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("profile/badges", emptyMap())
}
