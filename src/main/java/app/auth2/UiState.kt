package app.auth2

/**
 * One immutable snapshot of the auth screen; every change builds a full copy.
 */
data class UiState(
        val registerMode: Boolean,
        val forgotMode: Boolean,
        val username: String,
        val password: String,
        val fullname: String,
        val email: String,
        val confirm: String,
        val inviteCode: String,
        val remember: Boolean,
        val loading: Boolean,
        val error: String?,
        val success: Boolean,
        val forgotEmail: String,
        val forgotSentMessage: String?,
        val resetToken: String,
        val resetNewPassword: String,
        val resetDoneMessage: String?
)
