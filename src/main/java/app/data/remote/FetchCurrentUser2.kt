package app.data.remote

class FetchCurrentUser2(private val repository: UserRepository) {
    /**
     * Same auth/me call IsLoggedIn uses, but returns the raw response.
     */
    suspend operator fun invoke() = repository.api.get("auth/me", emptyMap())
}
