/*
 * Invoking it GETs the auth sessions list with no query parameters.
 */
package app.data.remote

import app.network.ApiResponse

internal class FetchAuthSessions(private val repo: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse =
    repo.api.get("auth/sessions", emptyMap())
}
