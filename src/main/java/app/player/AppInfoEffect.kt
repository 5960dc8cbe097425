/*
 * Runs the start-up update check as a suspend lambda over a coroutine scope, handing the activity
 * and the release-info state to AppUpdateChecker.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import kotlinx.coroutines.CoroutineScope

/** The update check at start (AppUpdateChecker): a newer release lands in [appInfoState]. */
class AppInfoEffect(val activity: MainActivity, val appInfoState: MutableState<*>) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: MainActivity, appInfoState: MutableState<*>, continuation: Any?) : this(activity, appInfoState)

    /**
     * The cast is unchecked, so the caller must pass state that holds AppInfo? values.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = AppUpdateChecker(activity, appInfoState as MutableState<AppInfo?>)
}
