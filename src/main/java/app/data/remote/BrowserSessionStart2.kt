/*
 * Holds the session key and auth URL from a started browser sign-in.
 */
package app.data.remote

internal data class BrowserSessionStart(
    val sessionKey: String,
    val authUrl: String,
)
