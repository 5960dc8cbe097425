/*
 * Holds one chat message: its author, body, optional reply target, reaction counts keyed by
 * string, and a pin flag.
 */
package com.callaro.app.data.model

/**
 * Every field has a default, so ChatMessage() builds an empty message; the three reply fields
 * default to null.
 */
data class ChatMessage(
    val id: Long = 0,
    val userId: Int = 0,
    val userName: String = "",
    val userAvatar: String = "",
    val isAdmin: Boolean = false,
    val body: String = "",
    val replyToId: Long? = null,
    val replyToUser: String? = null,
    val replyToText: String? = null,
    val reactions: Map<String, Int> = emptyMap(),
    val isPinned: Boolean = false,
    val createdAt: Long = 0
)
