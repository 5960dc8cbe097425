/*
 * Fetches the stats endpoint with no query parameters and returns the raw response.
 */
package app.data.remote

import app.network.ApiResponse

suspend fun fetchStats(repository: AnimeRepository): ApiResponse =
    repository.api.get("stats", emptyMap())
