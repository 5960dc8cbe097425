/*
 * Holds one anime's listing fields and derives its page path and full link from id and slug.
 */
package com.callaro.app.data.model

data class AnimeSummary(
    val id: Int,
    val slug: String,
    val titleFa: String,
    val titleEn: String = "",
    val poster: String = "",
    val score: String = "",
    val qualityTag: String = "",
    val statusText: String = "",
    val year: String = "",
    val views: String = "",
    val type: String = "",
    val accessPolicy: String = "",
    val genres: String = "",
    val description: String = "",
    val adultContent: Boolean = false,
    val contentRating: String = "",
) {
    /**
     * Id 42 with slug "x" gives "/anime/42/x".
     */
    val path: String
        get() = "/anime/$id/$slug"

    /**
     * Rebuilt on each read from path.
     */
    val url: String
        get() = "https://animesite.example" + path
}
