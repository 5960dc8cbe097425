/*
 * Fetches the Telegram invite with a GET that has no parameters, returning the raw response.
 */
package app.data.remote

import app.network.ApiResponse

class TelegramInviteFetcher(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("invite", emptyMap())
}
