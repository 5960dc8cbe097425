/*
 * Wraps a fixed GET of anime as a callable: the twenty most viewed airing titles, sorted
 * descending, fetched anew on each invoke.
 */
package app.data.remote

import app.network.ApiResponse
class PopularAnimeRequest(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repository.api.get(
        "anime",
        mapOf(
            "order_by" to "views",
            "sort" to "desc",
            "limit" to "20",
            "status" to "airing",
        ),
    )
}
