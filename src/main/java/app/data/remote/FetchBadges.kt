package app.data.remote

class FetchBadges(private val repository: UserRepository) {
    /**
     * GET with no query parameters; returns the raw ApiResponse unwrapped.
     */
    suspend operator fun invoke() = repository.api.get("profile/badges", emptyMap())
}
