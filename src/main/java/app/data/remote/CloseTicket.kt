/*
 * Closes one ticket by posting an empty JSON object to tickets/{ticketId}/close and returning the
 * ApiResponse unchanged.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject

class CloseTicket(private val repository: UserRepository, private val ticketId: Int, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        return repository.api.post("tickets/$ticketId/close", buildJsonObject { })
    }
}
