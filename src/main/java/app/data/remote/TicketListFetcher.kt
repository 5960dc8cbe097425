package app.data.remote

import app.network.ApiResponse

class TicketListFetcher(
    private val page: Int,
    private val limit: Int,
    private val repository: UserRepository
) {
    /**
     * page and limit are put into the query string as given.
     */
    suspend fun execute(): ApiResponse = repository.api.get(
        "tickets?page=$page&limit=$limit", emptyMap()
    )
}
