/*
 * Requests one anime's episode list through repository.requestWithDispatcher, unlike its sibling
 * fetches.
 */
package app.data.remote

import app.network.ApiResponse

suspend fun fetchEpisodes(repository: AnimeRepository, animeId: Int): ApiResponse =
    repository.requestWithDispatcher("anime/$animeId/episodes")
