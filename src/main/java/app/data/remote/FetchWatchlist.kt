/*
 * Sends a DELETE to profile/watchlist/{watchlistId} and returns the server's ApiResponse without
 * inspecting it.
 */
package app.data.remote

import app.network.ApiResponse
class FetchWatchlist(private val repository: UserRepository, private val watchlistId: Int) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.delete("profile/watchlist/$watchlistId")
}
