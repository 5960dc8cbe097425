package app.data.remote

import app.network.ApiResponse

/**
 * GET with no parameters; the raw response goes back to the caller.
 */
internal suspend fun fetchAuthSessions(repo: UserRepository): ApiResponse =
    repo.api.get("auth/sessions", emptyMap())
