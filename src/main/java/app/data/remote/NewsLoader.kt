/*
 * Fetches one news item: each call of this suspend function object sends a GET to news/<newsId>
 * with no query parameters.
 */
package app.data.remote

import app.network.ApiResponse
class NewsLoader(
    private val repository: UserRepository,
    private val newsId: Int
) : suspend () -> ApiResponse {

    override suspend fun invoke(): ApiResponse {
        return repository.api.get(
            path = "news/$newsId",
            emptyMap()
        )
    }
}
