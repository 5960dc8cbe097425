/*
 * Invoking it GETs notifications with an empty query map, returning the raw response.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchNotificationList(private val repo: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repo.api.get("notifications", emptyMap())
}
