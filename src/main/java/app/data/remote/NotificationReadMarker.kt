package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class NotificationReadMarker(
    private val repository: UserRepository,
    private val notificationId: String
) {
    /**
     * notificationId is put into the path as given.
     */
    suspend fun execute(): ApiResponse =
        repository.api.post("notifications/$notificationId/read", JsonObject(emptyMap()))
}
