/*
 * Summarises a ticket as plain strings and counts; defaults describe an open, normal-priority
 * general ticket with no replies.
 */
package com.callaro.app.data.model

data class TicketItem(
    val id: Int = 0,
    val subject: String = "",
    val department: String = "general",
    val priority: String = "normal",
    val status: String = "open",
    val statusLabel: String = "",
    val repliesCount: Int = 0,
    val lastReplyAt: String = "",
    val createdAt: String = ""
)
