// Stand-in of the Google sign-in service, which is not rebuilt: for an account of the local API
// server (stubs/server) it hands back the tokens of a new server session, the credentials the
// app's own verify path (GoogleLoginJob -> TokenVerifyCoroutine -> GET auth/me) checks. Not Google.
package stubs.google

import stubs.server.LocalApiServer

object GoogleSignInStandIn {
    /** The (token, refresh token) pair for the account with [email], or null when it has none. */
    @JvmStatic
    fun signIn(email: String): Pair<String, String>? {
        LocalApiServer.start()
        val store = LocalApiServer.store
        return synchronized(store) {
            val user = store.users.values.firstOrNull { it.email.equals(email.trim(), true) } ?: return null
            store.newSession(user, "Google sign-in").let { it.access to it.refresh }
        }
    }
}
