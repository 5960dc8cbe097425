package app.data.remote

import kotlinx.serialization.json.buildJsonObject

class CancelSubscription(private val repository: UserRepository) {
    /**
     * Posts an empty JSON object as body; no fields are sent.
     */
    suspend operator fun invoke() = repository.api.post("subscription/cancel", buildJsonObject { })
}
