package app.data.remote

import app.network.ApiResponse

internal suspend fun fetchProfileStatsCall(userRepository: UserRepository): ApiResponse {
    // No error handling here; exceptions from the request reach the caller.
    return userRepository.api.get("profile/stats", emptyMap())
}
