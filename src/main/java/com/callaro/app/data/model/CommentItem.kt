package com.callaro.app.data.model

/** A comment on an anime or a news item; replyTo is 0 for a top-level comment; userId is its author's. */
data class CommentItem(
    val id: Int,
    val author: String = "",
    val avatar: String = "",
    val body: String = "",
    val createdAt: String = "",
    val spoiler: Boolean = false,
    val replyTo: Int = 0,
    val reactions: List<Reaction> = emptyList(),
    val userId: Int = 0,
)
