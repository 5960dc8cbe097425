/*
 * Marks one notification as read by posting an empty JSON body to its read endpoint, and returns
 * the raw response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class NotificationReadMarker(
    private val repository: UserRepository,
    private val notificationId: String
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.post("notifications/$notificationId/read", JsonObject(emptyMap()))
}
