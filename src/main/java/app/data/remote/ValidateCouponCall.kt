/*
 * Wraps a coupon-validation POST of a code and amount as a suspend function object that sends the
 * request when invoked.
 */
package app.data.remote

import app.network.ApiResponse
import kotlinx.serialization.json.JsonPrimitive

internal class ValidateCouponCall(private val client: UserRepository, private val code: String, private val amount: Long) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
    return client.api.post(
        "subscription/coupon/validate",
        kotlinx.serialization.json.JsonObject(
            buildMap {
                put("code", JsonPrimitive(code))
                // The amount is sent as a JSON number, not a string.
                put("amount", JsonPrimitive(amount))
            }
        )
    )
}
}
