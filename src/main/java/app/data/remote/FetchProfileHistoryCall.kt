/*
 * Wraps a GET of one page of profile history as a suspend function object, so the request is sent
 * only when invoked.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchProfileHistoryCall(private val userRepository: UserRepository, private val page: Int) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse {
    return userRepository.api.get("profile/history", mapOf("page" to page.toString()))
}
}
