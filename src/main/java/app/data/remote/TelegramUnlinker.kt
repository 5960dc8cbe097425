package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class TelegramUnlinker(
    private val repository: UserRepository
) {
    /**
     * POSTs an empty JSON object to telegram/unlink.
     */
    suspend fun execute(): ApiResponse = repository.api.post("telegram/unlink", JsonObject(emptyMap()))
}
