/*
 * A shorter order summary, where the amount and date are plain strings.
 */
package com.callaro.app.data.model

data class OrderInfo(
    val id: String = "",
    val planTitle: String = "",
    val amount: String = "",
    val status: String = "",
    val date: String = "",
    val paymentLink: String = "",
)
