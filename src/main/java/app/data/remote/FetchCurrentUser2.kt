/*
 * Sends a GET to auth/me with no query parameters and hands back the response unparsed.
 */
package app.data.remote

import app.network.ApiResponse
class FetchCurrentUser2(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("auth/me", emptyMap())
}
