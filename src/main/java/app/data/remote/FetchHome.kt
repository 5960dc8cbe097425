package app.data.remote

import app.network.ApiResponse

/** Fetches the home screen payload. */
class FetchHome(private val repository: UserRepository) : suspend () -> ApiResponse {
    /**
     * Plain GET with no parameters, and the response is returned unchanged.
     */
    override suspend fun invoke(): ApiResponse = repository.api.get("home")
}
