/*
 * Loads the profile history by GET with no query parameters per invoke.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchProfileHistory(private val repo: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repo.api.get("profile/history", emptyMap())
}
