/*
 * Requests the comments of the given anime id from the repository's API, passing an empty map.
 */
package app.data.remote

internal class FetchCommentsCoroutine(
    private val repository: UserRepository,
    private val animeId: Int
) {

    suspend fun fetchComments(): Any? = repository.api.get("anime/$animeId/comments", emptyMap())
}
