package com.callaro.app.data.model

/**
 * Server-side download entry
 */
data class ServerDownloadEntry(
    val animeId: Int = 0,
    val animeTitle: String = "",
    val poster: String = "",
    val episode: String = "",
    val quality: String = "",
    val size: String = "",
    val downloadedAt: String = ""
)
