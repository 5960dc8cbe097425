/*
 * Issues a GET to subscription/orders through the repository's api and returns the unparsed
 * ApiResponse.
 */
package app.data.remote

import app.network.ApiResponse

/** Fetches the user's subscription orders. */
class FetchSubscriptionOrders(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("subscription/orders")
}
