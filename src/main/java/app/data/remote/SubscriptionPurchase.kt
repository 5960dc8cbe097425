package app.data.remote

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

suspend fun subscriptionPurchase(
    repository: UserRepository,
    planId: String,
    discountCode: String,
    animeId: Int
): Any? {
    val body = buildJsonObject {
        put("plan_id", planId)
        // A blank code or an animeId of zero or less is omitted. plan_id is always sent.
        if (discountCode.isNotBlank()) put("discount_code", discountCode)
        if (animeId > 0) put("anime_id", animeId)
    }
    return repository.api.post("subscription/purchase", body)
}
