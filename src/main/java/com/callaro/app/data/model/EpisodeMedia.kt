/*
 * Describes what is known about playing one episode: direct URL, links, message, login and premium
 * flags, and qualities.
 */
package com.callaro.app.data.model

/**
 * Each field has a default, so callers can set any subset.
 */
data class EpisodeMedia(
    val directUrl: String = "",
    val links: List<MediaLink> = emptyList(),
    val message: String = "",
    val needLogin: Boolean = false,
    val premiumLocked: Boolean = false,
    val qualities: List<String> = emptyList(),
    val lockedQualities: List<String> = emptyList(),
    val animeNameFa: String = "",
    val animeNameEn: String = "",
    val episodeLabel: String = "",
    val seasonName: String = ""
)
