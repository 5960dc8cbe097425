package app.data.remote

class FetchWatchlist(private val repository: UserRepository, private val watchlistId: Int) {
    /**
     * Sends an HTTP DELETE for the entry with this watchlist id.
     */
    suspend operator fun invoke() = repository.api.delete("profile/watchlist/$watchlistId")
}
