/*
 * Holds a coupon check result: validity, final amount, discount percent and a message.
 */
package com.callaro.app.data.model

data class CouponValidationResult(
  val valid: Boolean = false,
  val finalAmount: Long = 0L,
  val discountPercent: Int = 0,
  val message: String = "",
)
