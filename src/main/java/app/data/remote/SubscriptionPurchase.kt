/*
 * Holds a purchase request that is sent as a POST to subscription/purchase only when the object is
 * invoked.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class SubscriptionPurchase(
    private val repository: UserRepository,
    private val planId: String,
    private val discountCode: String,
    private val animeId: Int = 0
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
    val body = buildJsonObject {
        put("plan_id", planId)
        // A blank code is left out, and anime_id is sent only when it is positive, so the default
        // of 0 drops it.
        if (discountCode.isNotBlank()) put("discount_code", discountCode)
        if (animeId > 0) put("anime_id", animeId)
    }
    return repository.api.post("subscription/purchase", body)
}
}
