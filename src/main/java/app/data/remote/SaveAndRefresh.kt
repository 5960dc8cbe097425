/*
 * Sends the new full name and bio through the profile update call. Only when the mapped result is
 * a success whose flag is true does it then update the session credentials with the same token.
 */
package app.data.remote

import app.genre.util.ApiResult
import app.genre.util.SuccessResult

class SaveAndRefresh(
    private val repository: UserRepository,
    private val token: String,
    private val fullname: String,
    private val bio: String
) {
    suspend fun execute(): ApiResult<Boolean> {
        val result = repository.request(
            { repository.api.updateProfile(token, fullname, bio) },
            { response -> response.mapSuccessFlag() }
        )
        if (result is SuccessResult && result.data) {
            repository.session.updateCredentials(token, "", "")
        }
        return result
    }
}
