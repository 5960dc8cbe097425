package app.data.remote

import app.network.ApiResponse

/** Fetches the details of a single subscription order. */
class FetchOrderDetails(
    private val repository: UserRepository,
    private val orderId: String,
) : suspend () -> ApiResponse {
    /**
     * The order id goes into the path as given, without encoding.
     */
    override suspend fun invoke(): ApiResponse = repository.api.get("subscription/orders/$orderId")
}
