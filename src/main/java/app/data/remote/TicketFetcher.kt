package app.data.remote

import app.network.ApiResponse

class TicketFetcher(
    private val repository: UserRepository,
    private val ticketId: Int,
    continuation: Any? = null
) : suspend () -> ApiResponse {
    /**
     * GET tickets/ticketId with no extra parameters.
     */
    override suspend fun invoke(): ApiResponse = repository.api.get(
        "tickets/$ticketId", emptyMap()
    )
}

/** The ticket-detail request under the name the ticket screen uses. */
typealias LoadTicketDetailFetcher = TicketFetcher
