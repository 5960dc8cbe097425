/*
 * Per-user anime state; every field defaults to false, empty or zero.
 */
package com.callaro.app.data.model

data class AnimeMe(
    val isPremium: Boolean = false,
    val inWatchlist: Boolean = false,
    val watchStatus: String = "",
    val currentEpisode: Int = 0,
)
