package app.data.remote

import app.network.ApiResponse

/**
 * GET on notifications with no parameters; the caller parses the response.
 */
internal suspend fun fetchNotificationList(repo: UserRepository): ApiResponse =
    repo.api.get("notifications", emptyMap())
