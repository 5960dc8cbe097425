package app.auth

/** A pending sign-in by token (UiActionTask case 15 verifies [token], then clears the request). */
data class AuthRequest(val token: String)
