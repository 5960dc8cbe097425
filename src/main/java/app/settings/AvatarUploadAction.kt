/*
 * Reads the picked image on the IO dispatcher, then hands its bytes and MIME type to
 * ProfileImageUploader. An empty read is reported through onResult and nothing is uploaded.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun SettingsViewModel.AvatarUploadAction(onResult: (String) -> Unit, context: Context, uri: Uri) {
    viewModelScope.launch {
        val (bytes, mime) = withContext(Dispatchers.IO) { UriImageLoader(context, uri) }
        if (bytes.isEmpty()) {
            onResult("خواندن تصویر ممکن نشد")
            return@launch
        }
        // If an avatar upload is already running, this call stops here, after the image has been
        // read, and no result is reported.
        if (_state.value.uploadingAvatar) return@launch
        ProfileImageUploader(bytes, mime)
    }
}

/** The picked image as upload bytes and type: the compiled loader, run where it is called. */
@Suppress("UNCHECKED_CAST")
internal suspend fun UriImageLoader(context: Context, uri: Uri): Pair<ByteArray, String> =
    kotlinx.coroutines.coroutineScope {
        val scope = this
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Pair<ByteArray, String>> { c -> UriImageLoader(context, uri, c).invoke(scope, c) }
    }
