package app.data.remote

import app.network.ApiResponse

/**
 * Characters for one anime through requestGet; one of the bundle's parallel requests. The id is
 * put into the path.
 */
suspend fun fetchAnimeCharacters(repository: AnimeRepository, animeId: Int): ApiResponse =
    repository.requestGet("anime/$animeId/characters")
