/*
 * Fetches the comments for one news item by its id as a suspendable request object.
 */
package app.data.remote

import app.network.ApiResponse
internal class NewsCommentsRequest(private val repository: UserRepository, private val newsId: Int) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("news/$newsId/comments", emptyMap())
}
