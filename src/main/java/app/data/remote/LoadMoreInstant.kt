package app.data.remote

import app.network.ApiResponse

/** The instant-search request: suggestions for [query], falling back to the anime search. */
class LoadMoreInstant(private val repository: UserRepository, private val query: String) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = SearchAnimeWithSuggest(repository, query, 20).invoke()
}
