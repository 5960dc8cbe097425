package app.data.remote

import app.network.ApiResponse

internal suspend fun fetchProfileHistoryCall(userRepository: UserRepository, page: Int): ApiResponse {
    // The page number is sent as a string query value, e.g. page=2.
    return userRepository.api.get("profile/history", mapOf("page" to page.toString()))
}
