package app.data.remote

import app.network.ApiResponse

/** Fetches the signed-in user's profile. */
class FetchCurrentUser(private val repository: UserRepository) {
    /** Loads the profile of the current user. */
    suspend operator fun invoke(): ApiResponse = repository.api.get("auth/me")
}
