/*
 * Wraps a GET of the user's subscription as a callable that requests anew on each invoke.
 */
package app.data.remote

import app.network.ApiResponse
class SubscriptionRequest(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repository.api.get("subscription/my", emptyMap())
}
