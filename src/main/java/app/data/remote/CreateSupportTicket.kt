/*
 * Posts a new support ticket to the tickets endpoint when invoked, sending subject, message,
 * department and priority as a JSON object and returning the raw response.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CreateSupportTicket(private val repo: UserRepository, private val subject: String, private val message: String, private val department: String, private val priority: String, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repo.api.post("tickets", buildJsonObject {
        put("subject", subject); put("message", message)
        put("department", department); put("priority", priority)
    })
}
