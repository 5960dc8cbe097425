package app.data.remote

import app.network.ApiResponse

/** Fetches the signed-in user's profile. */
class FetchCurrentUser(private val repository: UserRepository) : suspend () -> ApiResponse {
    /** Loads the profile of the current user. */
    override suspend fun invoke(): ApiResponse = repository.api.get("auth/me")
}
