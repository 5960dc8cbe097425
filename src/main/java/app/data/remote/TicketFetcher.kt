package app.data.remote

import app.network.ApiResponse

class TicketFetcher(
    private val repository: UserRepository,
    private val ticketId: Int
) {
    /**
     * GET tickets/ticketId with no extra parameters.
     */
    suspend fun execute(): ApiResponse = repository.api.get(
        "tickets/$ticketId", emptyMap()
    )
}
