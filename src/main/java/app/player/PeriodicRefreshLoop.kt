package app.player

import com.callaro.app.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Every 60 seconds, refreshes the repository while the auth check passes.
suspend fun periodicRefresh(activity: MainActivity) {
    while (true) {
        // The delay comes first, so the first refresh happens 60 seconds after start, not
        // immediately.
        delay(60_000L)
        // The login check runs every cycle. Logged-out periods skip that refresh without stopping
        // the loop, which ends only on cancellation.
        if (activity.repository.auth.isLoggedIn()) {
            val repository = activity.repository
            withContext(e5.L.b) {
                repository.refresh()
            }
        }
    }
}
