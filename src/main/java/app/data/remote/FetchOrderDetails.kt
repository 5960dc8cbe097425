package app.data.remote

import app.network.ApiResponse

/** Fetches the details of a single subscription order. */
class FetchOrderDetails(
    private val repository: UserRepository,
    private val orderId: String,
) {
    /**
     * The order id goes into the path as given, without encoding.
     */
    suspend operator fun invoke(): ApiResponse = repository.api.get("subscription/orders/$orderId")
}
