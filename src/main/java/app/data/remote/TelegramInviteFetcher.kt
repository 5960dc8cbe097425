package app.data.remote

import app.network.ApiResponse

class TelegramInviteFetcher(private val repository: UserRepository) {
    /**
     * GET invite with no query parameters.
     */
    suspend fun execute(): ApiResponse = repository.api.get("invite", emptyMap())
}
