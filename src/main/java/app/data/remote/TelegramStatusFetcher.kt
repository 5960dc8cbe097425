package app.data.remote

import app.network.ApiResponse

class TelegramStatusFetcher(private val repository: UserRepository) {
    /**
     * GET telegram/status with no query parameters.
     */
    suspend fun execute(): ApiResponse = repository.api.get("telegram/status", emptyMap())
}
