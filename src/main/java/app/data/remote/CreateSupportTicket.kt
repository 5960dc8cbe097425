package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * All four fields are sent as JSON string properties, exactly as given.
 */
internal suspend fun createSupportTicket(repo: UserRepository, subject: String, message: String, department: String, priority: String): ApiResponse =
    repo.api.post("tickets", buildJsonObject {
        put("subject", subject); put("message", message)
        put("department", department); put("priority", priority)
    })
