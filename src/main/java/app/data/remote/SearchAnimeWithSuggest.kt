package app.data.remote

import app.network.ApiResponse
import app.material.JsonUtils
import app.ui.episode.normalizePersianText

/**
 * Tries the suggestions endpoint first and falls back to the normal anime
 * search endpoint when that call fails or returns no results.
 */
class SearchAnimeWithSuggest(
    private val repository: UserRepository,
    private val searchText: String,
    private val limit: Int,
) {
    suspend operator fun invoke(): ApiResponse {
        // Both endpoints receive the same normalized query and limit.
        val query = normalizePersianText(searchText)
        val first = repository.api.get(
            "search/suggest",
            mapOf("q" to query, "limit" to limit.toString()),
        )
        // A failed call or an empty data array falls through to the plain search, which names its
        // parameter search instead of q.
        if (first.success && JsonUtils.asArray(first.data).isNotEmpty()) return first

        // The fallback result is returned as is, even when it failed or is empty.
        return repository.api.get(
            "anime",
            mapOf("search" to query, "limit" to limit.toString()),
        )
    }
}
