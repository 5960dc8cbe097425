/*
 * Pairs an anime summary with a tagline and backdrop, both defaulting to empty.
 */
package com.callaro.app.data.model

data class FeaturedAnime(
    val summary: AnimeSummary,
    val tagline: String = "",
    val backdrop: String = ""
)
