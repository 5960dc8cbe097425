package com.callaro.app.data.model

/**
 * The default instance is logged out, not premium, with empty profile strings.
 */
data class UserSession(
    val loggedIn: Boolean = false,
    val displayName: String = "",
    val username: String = "",
    val avatar: String = "",
    val email: String = "",
    val isPremium: Boolean = false
) {
    // The names the profile screen reads the session snapshot under.
    val isLoggedIn: Boolean get() = loggedIn
    val fullName: String get() = displayName
    val avatarUrl: String get() = avatar
}
