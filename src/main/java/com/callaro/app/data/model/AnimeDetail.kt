/*
 * Holds the full detail record of one anime as an immutable value built around a required
 * AnimeSummary. Every other field has an empty, zero or false default, so a detail can be built
 * from the summary alone with only the known fields filled in.
 */
package com.callaro.app.data.model

/**
 * Counts such as ratingCount and episodeCount are kept as text, while commentCount and animeId are
 * integers.
 */
data class AnimeDetail(
    val summary: AnimeSummary,
    val description: String = "",
    val otherNames: List<String> = emptyList(),
    val genres: List<String> = emptyList(),
    val studios: String = "",
    val producers: String = "",
    val demographics: String = "",
    val source: String = "",
    val broadcast: String = "",
    val aired: String = "",
    val contentRating: String = "",
    val ratingCount: String = "",
    val episodeCount: String = "",
    val type: String = "",
    val banners: List<String> = emptyList(),
    val seasons: List<EpisodeSeason> = emptyList(),
    val qualities: List<String> = emptyList(),
    val csrf: String = "",
    val animeId: Int = 0,
    val similar: List<AnimeSummary> = emptyList(),
    val characters: List<CharacterBrief> = emptyList(),
    val parts: List<PartInfo> = emptyList(),
    val openings: List<String> = emptyList(),
    val endings: List<String> = emptyList(),
    val trailerUrl: String = "",
    val comments: List<CommentItem> = emptyList(),
    val commentCount: Int = 0,
    // Per-user state: premium, watchlist, watch status and current episode.
    val me: AnimeMe = AnimeMe(),
    val needsLogin: Boolean = false,
)
