/*
 * Marks all notifications as read with an empty JSON post, returning the raw response as a suspend
 * call.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class NotificationsMarkAllReadSender(
    private val repository: UserRepository
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.post("notifications/read-all", JsonObject(emptyMap()))
}
