/*
 * One schedule entry wrapping an AnimeSummary, the sole required field.
 */
package com.callaro.app.data.model

/**
 * Unset strings default to empty, the count to zero and the flag to false.
 */
data class WeeklyItem(
    val summary: AnimeSummary,
    val time: String = "",
    val episode: String = "",
    val uploadedEpisodes: Int = 0,
    val broadcastString: String = "",
    val iranTime: String = "",
    val iranDayKey: String = "",
    val jstDayKey: String = "",
    val nextBroadcastUtc: String = "",
    val isNotUploaded: Boolean = false,
)
