/*
 * Verifies a Google sign-in credential pair off the main thread and reports the outcome to the
 * caller as a fixed user-facing message through onResult.
 */
package app.player

import app.data.remote.TokenVerifyCoroutine
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import com.callaro.app.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleLoginJob(
    val activity: MainActivity,
    val credentials: Pair<String, String>,
    val onResult: (String) -> Unit
) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                // The pair's first and second values go in as the first and third arguments, with
                // the activity's repository between them.
                app.data.remote.TokenVerifyCoroutine(
                        credentials.first,
                        activity.repository,
                        credentials.second
                    ).verify()
            }
        // This branch runs after withContext returns, so onResult is called on the caller's
        // dispatcher rather than on IO.
        when (result) {
            is SuccessResult -> {
                onResult("ورود با حساب گوگل انجام شد")
            }
            is FailureResult -> {
                onResult("ورود ناموفق بود؛ دوباره تلاش کنید")
            }
        }
    }
}
