/*
 * Posts a reply to one ticket. The message is sent unchanged as the only field of the JSON body
 * posted to tickets/{ticketId}/reply.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class ReplyToTicket(private val ticketId: Int, continuation: Any?, private val repository: UserRepository, private val message: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        val body = buildJsonObject { put("message", JsonPrimitive(message)) }
        return repository.api.post("tickets/$ticketId/reply", body)
    }
}
