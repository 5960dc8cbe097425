/*
 * Loads a single character with a GET on characters/{characterId} and returns the raw response.
 */
package app.data.remote

import app.network.ApiResponse
class FetchCharacter(private val repository: UserRepository, private val characterId: Int, continuation: Any? = null) : suspend () -> ApiResponse {
    override suspend fun invoke(): ApiResponse = repository.api.get("characters/$characterId", emptyMap())
}
