package app.player

import app.ui.component.themeMessages
import com.callaro.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The start-up effect of MainActivity's root content (PlayerScreenContent 0): shows the auth
 * messages (why a session ended) in the app's snackbar (startupCollect), records the visit and
 * fetches the account once (startupTask; a failure there stops neither), and refreshes the account
 * every 60 s while signed in (periodicRefresh), for as long as the content is composed.
 */
class StartupEffect(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MainActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { startupCollect(activity) { message -> themeMessages(activity).trySend(message) } }
        scope.launch { runCatching { startupTask(activity) } }
        scope.launch { periodicRefresh(activity) }
    }
}
