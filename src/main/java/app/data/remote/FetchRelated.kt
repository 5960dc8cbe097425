/*
 * Requests the related-titles list for one anime through repository.requestGet.
 */
package app.data.remote

import app.network.ApiResponse

suspend fun fetchRelated(repository: AnimeRepository, animeId: Int): ApiResponse =
    repository.requestGet("anime/$animeId/related")
