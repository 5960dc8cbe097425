package app.data.remote

import app.network.ApiResponse

/**
 * GET with no parameters; the response is returned unparsed.
 */
internal suspend fun fetchProfileHistory(repo: UserRepository): ApiResponse = repo.api.get("profile/history", emptyMap())
