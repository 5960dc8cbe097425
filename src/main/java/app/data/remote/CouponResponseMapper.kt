/*
 * Reads the coupon response's data object and derives the charged amount, discount percent and
 * message from it. A missing or blank message falls back to a fixed text.
 */
package app.data.remote

import app.network.ApiResponse
import app.util.asInt
import app.util.asJsonObject
import app.util.asString
import com.callaro.app.data.model.CouponValidationResult

/**
 * Maps a coupon validation response into CouponValidationResult,
 * falling back to the caller's defaultAmount when the backend reports no
 * positive final_amount.
 */
class CouponResponseMapper(private val defaultAmount: Long) :
    (ApiResponse) -> CouponValidationResult {
        override fun invoke(res: ApiResponse): CouponValidationResult {
            val data = res.data.asJsonObject()
            // Only a positive final_amount is used. For example, final_amount 0 fails takeIf, so
            // defaultAmount is returned; final_amount 4500 becomes 4500L.
            val finalAmount = (data?.get("final_amount").asInt().takeIf { it > 0 })
                ?.toLong() ?: defaultAmount
            val discountPercent = data?.get("discount_percent").asInt()
            val message = data?.get("message").asString().ifBlank { "کد تخفیف معتبر است" }
            // valid is set to true for every response this mapper receives.
            return CouponValidationResult(
                valid = true,
                finalAmount = finalAmount,
                discountPercent = discountPercent,
                message = message,
            )
        }
    }
