/*
 * Posts an empty JSON object to subscription/cancel and returns the raw ApiResponse for a wrapper
 * to interpret.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject

class CancelSubscription(private val repository: UserRepository, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.post("subscription/cancel", buildJsonObject { })
}
