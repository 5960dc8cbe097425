package com.callaro.app.data.model

/** One emoji under a comment, how many chose it, and whether the user chose it. */
data class Reaction(
    val emoji: String,
    val count: Int = 0,
    val reacted: Boolean = false,
)
