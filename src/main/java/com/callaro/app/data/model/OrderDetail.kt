/*
 * Describes one order in full: plan, three Long amounts, status with its label, gateway and
 * payment identifiers, timestamps and a payment link.
 */
package com.callaro.app.data.model

data class OrderDetail(
    val id: String = "",
    val planTitle: String = "",
    val amount: Long = 0L,
    val discountAmount: Long = 0L,
    val finalAmount: Long = 0L,
    val status: String = "",
    val statusLabel: String = "",
    val paymentGateway: String = "",
    val trackingCode: String = "",
    val transactionId: String = "",
    val createdAt: String = "",
    val paidAt: String = "",
    val paymentLink: String = "",
)
