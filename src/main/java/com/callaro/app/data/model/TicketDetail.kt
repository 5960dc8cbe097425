/*
 * Pairs one ticket with its messages; defaults give an empty ticket and no messages.
 */
package com.callaro.app.data.model

data class TicketDetail(
    val ticket: TicketItem = TicketItem(),
    val messages: List<TicketMessage> = emptyList()
)
