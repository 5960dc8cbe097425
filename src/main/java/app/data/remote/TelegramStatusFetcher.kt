/*
 * Fetches the Telegram link status with a GET that has no parameters, returning the raw response.
 */
package app.data.remote

import app.network.ApiResponse

class TelegramStatusFetcher(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("telegram/status", emptyMap())
}
