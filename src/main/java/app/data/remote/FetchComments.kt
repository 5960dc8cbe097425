package app.data.remote

import app.network.ApiResponse

/**
 * Deletes one comment (request without a query is a DELETE): the work the comment screens hand
 * to withIo. Kotlin interpolation writes the Int as plain decimal digits, so no locale applies.
 */
internal class FetchComments(private val repository: UserRepository, private val entryId: Int) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
        repository.api.request("comments/$entryId")
}
