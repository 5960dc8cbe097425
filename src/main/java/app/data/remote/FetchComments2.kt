/*
 * Requests one anime's comment list through repository.requestGet.
 */
package app.data.remote

import app.network.ApiResponse

suspend fun fetchComments2(repository: AnimeRepository, animeId: Int): ApiResponse =
    repository.requestGet("anime/$animeId/comments")
