package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject

/** Requests a Telegram link for the account. */
class FetchTelegramLink(private val repository: UserRepository) : suspend () -> ApiResponse {
    /**
     * The body is an empty JSON object because the request carries no parameters.
     */
    override suspend fun invoke(): ApiResponse = repository.api.post("telegram/link", buildJsonObject { })
}
