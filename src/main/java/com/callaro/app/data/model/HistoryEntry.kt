package com.callaro.app.data.model

/** 观看历史（记录到第几集及播放进度）。 */
data class HistoryEntry(
    val id: Long = 0,
    val animeId: Int = 0,
    val animeTitle: String = "",
    val poster: String = "",
    val episode: String = "",
    val watchedAt: String = "",
    val positionSeconds: Long = 0,
    val totalSeconds: Long = 0
)
