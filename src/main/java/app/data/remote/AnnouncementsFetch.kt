/*
 * Wraps a GET of meta/announcements, which takes no arguments, as a suspend function object that
 * can be called.
 */
package app.data.remote

import app.network.ApiResponse
class AnnouncementsFetch(private val repository: UserRepository) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("meta/announcements", emptyMap())
}
