package app.player

import androidx.compose.runtime.MutableState
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update check at the app's start: PlayerScreenContent runs it as a LaunchedEffect on the
 * activity; AppUpdateChecker puts a newer served release into [appInfo], which opens the update
 * dialog. The continuation argument is the compiled lambda's and is not used.
 */
class AppInfoEffect(
    private val activity: MainActivity,
    private val appInfo: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = AppUpdateChecker(activity, appInfo as MutableState<AppInfo?>)
}
