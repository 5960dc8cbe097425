/*
 * Fetches the weekly schedule with a plain GET to weekly.
 */
package app.data.remote

import app.network.ApiResponse

suspend fun weeklyScheduleFetch(repository: UserRepository): ApiResponse {
    return repository.api.get("weekly", emptyMap())
}
