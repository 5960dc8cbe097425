/*
 * One message in a ticket, linked by ticketId; senderType defaults to user.
 */
package com.callaro.app.data.model

data class TicketMessage(
    val id: Int = 0,
    val ticketId: Int = 0,
    val senderType: String = "user",
    val senderName: String = "",
    val message: String = "",
    val createdAt: String = ""
)
