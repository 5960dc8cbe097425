package com.callaro.app.data.model

/** Subtitle-request votes for one anime (GET anime/{id}/demand). */
data class AnimeDemandInfo(
    val animeId: Int = 0,
    val votes: Int = 0,
    val requests: Int = 0,
    val hasVoted: Boolean = false,
    val canVote: Boolean = true,
    val hasRequested: Boolean = false,
)
