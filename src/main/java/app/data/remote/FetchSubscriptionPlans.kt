/*
 * Issues a GET to subscription/plans through the repository's api and returns the unparsed
 * ApiResponse.
 */
package app.data.remote

import app.network.ApiResponse

/** Fetches the available subscription plans. */
class FetchSubscriptionPlans(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("subscription/plans")
}
