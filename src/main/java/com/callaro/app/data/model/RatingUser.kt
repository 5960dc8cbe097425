package com.callaro.app.data.model

/** One user's rating of an anime (GET anime/{id}/ratings/users); date is yyyy-MM-dd. */
data class RatingUser(
    val userId: Int,
    val name: String,
    val avatar: String,
    val score: Int,
    val date: String,
)
