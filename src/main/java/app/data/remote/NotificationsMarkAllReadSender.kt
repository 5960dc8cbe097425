package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class NotificationsMarkAllReadSender(
    private val repository: UserRepository
) {
    /**
     * POSTs an empty JSON object to notifications/read-all.
     */
    suspend fun execute(): ApiResponse =
        repository.api.post("notifications/read-all", JsonObject(emptyMap()))
}
