package app.data.remote

/**
 * The id is put into the path; the return type follows requestGet.
 */
internal suspend fun fetchAnimeCharacters(repo: UserRepository, animeId: Int) = repo.requestGet("anime/$animeId/characters")
