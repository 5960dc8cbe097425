/*
 * Gets one page of tickets, putting page and limit in the path's query string while the params map
 * stays empty.
 */
package app.data.remote

import app.network.ApiResponse

class TicketListFetcher(
    private val page: Int,
    private val limit: Int,
    continuation: Any?,
    private val repository: UserRepository
) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get(
        "tickets?page=$page&limit=$limit", emptyMap()
    )
}
