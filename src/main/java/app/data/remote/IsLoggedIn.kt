package app.data.remote

import kotlin.coroutines.cancellation.CancellationException

class IsLoggedIn(private val repository: UserRepository) {
    // Errors while checking the session do not count as being logged out.
    suspend operator fun invoke(): Boolean = when {
        // No stored token means logged out without any network call.
        !repository.auth.hasToken() -> false
        else -> try {
            repository.api.get("auth/me", emptyMap()).success
        } catch (error: Exception) { if (error is CancellationException) throw error; true }
    }
}
