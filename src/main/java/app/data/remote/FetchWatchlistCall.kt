/*
 * Fetches the profile watchlist, adding a status filter only when one is given.
 */
package app.data.remote

import app.network.ApiResponse

internal suspend fun fetchWatchlistCall(userRepository: UserRepository, status: String?): ApiResponse {
    // A null or blank status sends no parameters, while "watching" sends status=watching.
    return userRepository.api.get(
        "profile/watchlist",
        status?.takeIf { it.isNotBlank() }?.let { mapOf("status" to it) } ?: emptyMap(),
    )
}
