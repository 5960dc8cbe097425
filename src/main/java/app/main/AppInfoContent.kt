/*
 * Shows the new version, its changelog when it is not blank, and a download button; a click starts
 * downloadAndInstallApk in the composable's coroutine scope, and the shared progress state both
 * drives the progress bar and disables the button.
 */
package app.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.download.DownloadProgress
import app.player.downloadAndInstallApk
import com.callaro.app.MainActivity
import com.callaro.app.data.model.AppInfo
import fwd.invokeComposable
import kotlinx.coroutines.launch

/**
 * The update card's content (SettingsScreenContent 1, in PlayerScreenContent's update dialog): the
 * new version and its changes, and the button that downloads the APK and hands it to the installer.
 */
class AppInfoContent(val info: AppInfo, @Suppress("unused") val kind: Int, val activity: MainActivity) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Draws Content in the given composer; the scope and changed arguments are not used.
        invokeComposable(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        // This scope is tied to the composition, so leaving the card cancels the launched download
        // coroutine.
        val coroutineScope = rememberCoroutineScope()
        // Null means no download has started; once the click sets it, the button is disabled.
        val progress = remember { mutableStateOf<DownloadProgress?>(null) }
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("نسخهٔ جدید ${info.appVersion}", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            if (info.changelog.isNotBlank()) Text(info.changelog, style = MaterialTheme.typography.bodyMedium)
            val current = progress.value
            // The bar appears as soon as the click sets a zero progress, before the download
            // reports any.
            if (current != null) LinearProgressIndicator(progress = { current.fraction }, modifier = Modifier.fillMaxWidth())
            // The APK URL is apkDownloadUrl, or urlDirect when that is blank.
            Button(
                onClick = {
                    val url = info.apkDownloadUrl.ifBlank { info.urlDirect }
                    progress.value = DownloadProgress(0f, 0L, 0L)
                    coroutineScope.launch { downloadAndInstallApk(activity, url, info, progress) }
                },
                enabled = current == null,
                modifier = Modifier.fillMaxWidth(),
            ) { Text("دریافت و نصب") }
        }
    }
}
