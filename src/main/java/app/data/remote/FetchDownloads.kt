/*
 * Requests the downloads list by GET, sending no query parameters.
 */
package app.data.remote

import app.network.ApiResponse

internal suspend fun fetchDownloads(repo: UserRepository): ApiResponse = repo.api.get("downloads", emptyMap())
