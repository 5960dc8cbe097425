package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.download.DownloadProgress
import app.genre.util.ErrorResult
import app.genre.util.InstallResult
import app.genre.util.ReadyToInstall
import app.genre.util.UpdateHelper
import app.material.errorMessageOf
import com.callaro.app.data.model.AppInfo

/**
 * The update dialog's in-app download (ViewActionCallback 0): fetches [url] into the cache with
 * progress in [progressState], then hands the APK to the system installer through the app's
 * FileProvider. A failed download clears the progress and returns its message.
 */
suspend fun downloadAndInstallApk(
    context: Context,
    url: String,
    appInfo: AppInfo,
    progressState: MutableState<DownloadProgress?>,
): InstallResult {
    // The first commit's progress lambda (ValueChangeCallback 0) fills progressState.
    val progress = ValueChangeCallback(progressState, 0)
    val result = UpdateHelper.downloadUpdate(context, url, appInfo.appVersion) { fraction, done, total -> progress(fraction, done, total) }
    return result.fold(
        onSuccess = { file ->
            UpdateHelper.installApk(context, file)
            ReadyToInstall(file)
        },
        onFailure = { e ->
            progressState.value = null
            ErrorResult(e.errorMessageOf())
        },
    )
}
