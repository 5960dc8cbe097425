/*
 * Requests one page of the character list, thirty per page, optionally filtered by a search term.
 */
package app.data.remote

import app.network.ApiResponse
class FetchCharacters(private val repository: UserRepository, private val page: Int, private val search: String?) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
        val query = buildMap {
            put("page", page.toString())
            put("limit", "30")
            // A null or blank search leaves the key out entirely.
            if (!search.isNullOrBlank()) put("search", search)
        }
        return repository.api.get("characters", query)
    }
}
