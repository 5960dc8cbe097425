/*
 * GETs the notifications endpoint with no query parameters on each invoke.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchNotifications(private val repo: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repo.api.get("notifications", emptyMap())
}
