/*
 * Builds a no-argument UI action whose behaviour is picked by a branch number. Each constructor
 * fixes the branch, except the general one, which takes it as a parameter. The actions cover
 * updating the app, switching or seeking the player, submitting forms, validating a password
 * change, and loading the profile. All arguments are kept in untyped fields, so every branch casts
 * them back to the types its constructor supplied.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.auth.SettingsRepository
import app.download.DownloadProgress
import app.media.LinkResultHandler
import app.order.ScreenCallback
import app.settings.HomeRoute
import app.settings.SettingsViewModel
import app.settings.loadProfile
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewActionCallback : Function0<Unit> {
    private val branch: Int
    private val first: Any?
    private val state: MutableState<Any?>
    private val scope: Any?
    private val context: Any?
    private val extra: Any?

    constructor(branch: Int, state: MutableState<*>, scope: MutableState<*>, context: MutableState<*>, first: Any?, extra: Any?) {
        this.branch = branch
        this.first = first
        this.state = state as MutableState<Any?>
        this.scope = scope
        this.context = context
        this.extra = extra
    }

    constructor(state: MutableState<*>, extra: MutableState<*>, scope: Function1<*, *>, context: Context, first: CoroutineScope) {
        this.branch = 7
        this.first = first
        this.state = state as MutableState<Any?>
        this.context = context
        this.scope = scope
        this.extra = extra
    }

    constructor(state: MutableState<*>, context: Context, extra: SettingsRepository, scope: CoroutineScope, first: MPV) {
        this.branch = 1
        this.state = state as MutableState<Any?>
        this.first = first
        this.scope = scope
        this.context = context
        this.extra = extra
    }

    constructor(first: AppInfo, scope: CoroutineScope, state: MutableState<*>, context: Context, extra: MainActivity) {
        this.branch = 0
        this.first = first
        this.scope = scope
        this.state = state as MutableState<Any?>
        this.context = context
        this.extra = extra
    }

    constructor(first: MPV, scope: HapticFeedback, context: MutableLongState, extra: MutableLongState, state: MutableState<*>) {
        this.branch = 2
        this.first = first
        this.scope = scope
        this.context = context
        this.extra = extra
        this.state = state as MutableState<Any?>
    }

    override fun invoke() {
        when (branch) {
            0 -> {
                val appInfo = first as AppInfo
                val activity = extra as MainActivity
                // The dedicated APK address wins if it is not blank. Otherwise the first non-blank
                // store address is used, in the listed order, then the built-in fallback. For
                // example, a blank APK address and blank direct address with a non-blank play
                // address yields the play address.
                val url = appInfo.apkDownloadUrl.takeIf { it.isNotBlank() }
                    ?: listOf(appInfo.urlDirect, appInfo.urlPlay, appInfo.urlBazaar, appInfo.urlMyket).firstOrNull { it.isNotBlank() }
                    ?: "https://releases.example/app/releases/latest/download/app-arm64-v8a-release.apk"

                // A link ending in ".apk" or containing "/download/" is fetched in-app with
                // progress reporting, and anything else is handed to an external viewer. The
                // fallback address contains "/download/", so it always takes the download path.
                if (url.endsWith(".apk") || url.contains("/download/")) {
                    val progressState = state as MutableState<DownloadProgress?>
                    progressState.value = DownloadProgress(0f, 0L, 0L) // Initialize immediately
                    (scope as CoroutineScope).launch { downloadAndInstallApk(context as Context, url, appInfo, progressState) }
                } else {
                    // If no app can handle the URI, `startActivity` throws and a short message is
                    // shown instead.
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: Throwable) {
                        Toast.makeText(activity, "برنامه‌ای برای باز کردن لینک پیدا نشد", Toast.LENGTH_LONG).show()
                    }
                }
            }
            1 -> {
                val currentDecoder = state as MutableState<String>
                // Cycle hw -> hw_plus -> sw -> hw
                val newMode = if (currentDecoder.value == "hw") "hw_plus" else if (currentDecoder.value == "hw_plus") "sw" else "hw"
                val mpvView = first as MPV
                // `currentDecoder` is not changed here. It is passed along with the computed mode
                // so `setHardwareDecoder` receives both the state and the new value.
                setHardwareDecoder(mpvView, scope as CoroutineScope, context as Context, currentDecoder, extra as SettingsRepository, newMode)
            }
            2 -> {
                val maxVal = context as MutableLongState
                val position = extra as MutableLongState
                // Skip forward 10 seconds, bounded by the duration when it is known
                val newPos = if (maxVal.longValue > 0L) (position.longValue + 10000L).coerceAtMost(maxVal.longValue) else (position.longValue + 10000L)
                (first as MPV).command(arrayOf("seek", (newPos / 1000.0).toString(), "absolute"))
                // The position state is written right after the seek command so the UI shows the
                // new time without waiting for the player.
                position.longValue = newPos
                state.value = true
                (scope as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }
            3 -> {
                val typeStr = state as MutableState<String>
                val epNumStr = scope as MutableState<Int?>
                val isBatchFlag = context as MutableState<Boolean>
                val submitFn = first as (String, Int, Boolean?) -> Unit
                val contentFlag = extra as MutableState<String>

                // The submit function reads the current values before they are cleared below, and
                // a missing episode number is sent as 0.
                submitFn(typeStr.value, epNumStr.value ?: 0, isBatchFlag.value)
                // Reset trigger state after submitting
                typeStr.value = ""
                isBatchFlag.value = false
                epNumStr.value = null
                contentFlag.value = ""
            }
            4 -> {
                val isLoading = state as MutableState<Boolean>
                // Loading is switched on and the old error cleared before the request starts. The
                // handler receives the same states so it can update them.
                isLoading.value = true
                val errorMsg = scope as MutableState<String?>
                errorMsg.value = null
                val currentUrl = context as MutableState<String>
                val callback = extra as () -> Any?
                (first as (String, Any?) -> Any?).invoke(currentUrl.value, ScreenCallback(callback, isLoading, errorMsg, 11))
            }
            5 -> {
                val isLoading = state as MutableState<Boolean>
                isLoading.value = true
                val errorMsg = scope as MutableState<String?>
                errorMsg.value = null
                val matchedQuality = context as MutableState<String?>
                val matchedEpisodeNum = extra as MutableState<Int?>
                (first as (Any?) -> Any?).invoke(LinkResultHandler(isLoading, matchedQuality, matchedEpisodeNum, errorMsg))
            }
            6 -> {
                val curPass = state.value as String
                val newPass = (scope as MutableState<String>).value
                val confirmPass = (context as MutableState<String>).value
                val viewModel = first as SettingsViewModel
                // The checks run in a fixed order: blank fields, then length, then confirmation.
                // For example, a new password "abc" with a confirmation "abd" reports the length
                // rule, not the mismatch.
                if (curPass.isBlank() || newPass.isBlank()) {
                    viewModel.messageChannel.tryEmit("رمز فعلی و جدید را وارد کن")
                } else if (newPass.length < 8) {
                    viewModel.messageChannel.tryEmit("رمز جدید باید حداقل ۸ نویسه باشد")
                } else if (newPass != confirmPass) {
                    viewModel.messageChannel.tryEmit("تکرار رمز جدید مطابقت ندارد")
                } else {
                    // Navigation to the home route happens as soon as the change is launched,
                    // without waiting for `changePassword` to finish.
                    viewModel.viewModelScope.launch { viewModel.changePassword(curPass, newPass) }
                    (extra as MutableState<Any?>).value = HomeRoute
                }
            }
            else -> {
                // The route is switched first, and the profile is then loaded on the IO dispatcher
                // so its work stays off the main thread.
                state.value = HomeRoute
                val coroutineScope = first as CoroutineScope
                val resultState = extra as MutableState<*>
                val appContext = context as Context
                val onResult = scope as Function1<*, *>
                coroutineScope.launch(Dispatchers.IO) { loadProfile(appContext, onResult, coroutineScope, resultState) }
            }
        }
    }
}
