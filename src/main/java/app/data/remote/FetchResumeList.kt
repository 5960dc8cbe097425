/*
 * Issues a GET to media/resume-list through the repository's api and returns the unparsed
 * ApiResponse.
 */
package app.data.remote

import app.network.ApiResponse

/** Fetches the user's resume list. */
class FetchResumeList(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("media/resume-list")
}
