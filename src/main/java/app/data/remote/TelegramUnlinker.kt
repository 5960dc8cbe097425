/*
 * Unlinks the Telegram account by posting an empty JSON body to the unlink endpoint, returning the
 * raw response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonObject

class TelegramUnlinker(
    private val repository: UserRepository,
    continuation: Any? = null
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.post("telegram/unlink", JsonObject(emptyMap()))
}
