package app.player

import androidx.compose.runtime.MutableState
import app.data.remote.FetchLatestRelease
import app.genre.util.FailureResult
import app.genre.util.SuccessResult
import app.genre.util.TextUtils2
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppUpdateChecker(
    activity: MainActivity,
    appInfoState: MutableState<AppInfo?>
) {
    // Any exception from fetching or handling the result is swallowed and leaves appInfoState
    // unchanged.
    try {
        val repo = activity.getRepository()
        val result = withContext(Dispatchers.IO) {
            FetchLatestRelease(repo)()
        }
        try {
            when (result) {
                is SuccessResult -> {
                    val appInfo = result.data
                    if (!appInfo.appVersion.isBlank()) {
                        // When the version is not newer, the existing state value is kept rather
                        // than cleared.
                        if (TextUtils2.isNewerThanBaseVersion(appInfo.appVersion)) appInfoState.value = appInfo
                    }
                }
                is FailureResult -> {}
            }
        } catch (e: Exception) {}
    } catch (e: Exception) {}
}
