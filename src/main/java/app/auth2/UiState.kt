/*
 * Holds the whole sign-in screen state as one immutable value. The login lambdas change it through
 * state.update with copy(), setting loading, error and success.
 */
package app.auth2

data class UiState(
        val registerMode: Boolean = false,
        val forgotMode: Boolean = false,
        val username: String = "",
        val password: String = "",
        val fullname: String = "",
        val email: String = "",
        val confirm: String = "",
        val inviteCode: String = "",
        val remember: Boolean = true,
        val loading: Boolean = false,
        val error: String? = null,
        val success: Boolean = false,
        val forgotEmail: String = "",
        val forgotSentMessage: String? = null,
        val resetToken: String = "",
        val resetNewPassword: String = "",
        val resetDoneMessage: String? = null
)
