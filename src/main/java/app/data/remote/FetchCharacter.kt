package app.data.remote

class FetchCharacter(private val repository: UserRepository, private val characterId: Int) {
    /**
     * GET for a single character by id, with no query parameters.
     */
    suspend operator fun invoke() = repository.api.get("characters/$characterId", emptyMap())
}
