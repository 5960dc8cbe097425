package app.auth

/**
 * The user pair DispatchAction 5 and 6 carry (an id and a display name); nothing else in the first
 * commit names it, so it has only what those two kinds read.
 */
data class AuthUser(val id: Int, val name: String)
