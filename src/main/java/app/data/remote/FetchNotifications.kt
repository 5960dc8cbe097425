package app.data.remote

import app.network.ApiResponse

/**
 * GET on notifications with no parameters; the response is returned unparsed.
 */
internal suspend fun fetchNotifications(repo: UserRepository): ApiResponse =
    repo.api.get("notifications", emptyMap())
