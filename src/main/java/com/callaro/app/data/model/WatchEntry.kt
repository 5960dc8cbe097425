/*
 * Pairs an AnimeSummary with watch progress; every field must be supplied.
 */
package com.callaro.app.data.model

data class WatchEntry(
    val summary: AnimeSummary,
    val status: String,
    val currentEpisode: Int,
    val lastWatched: String,
)
