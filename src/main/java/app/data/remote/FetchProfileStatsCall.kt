/*
 * Wraps a GET of the profile stats as a suspend function object; only the path is sent, with no
 * parameters.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchProfileStatsCall(private val userRepository: UserRepository, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
    return userRepository.api.get("profile/stats", emptyMap())
}
}
