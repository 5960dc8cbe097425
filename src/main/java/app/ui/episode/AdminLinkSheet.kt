// The episode links sheet that ScreenContentInvoker (app.ui.detail) replays as AdminScreensKt.EditableLinkRow.
@file:JvmMultifileClass
@file:JvmName("AdminScreensKt")

package app.ui.episode

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.ui.detail.EpisodeMediaSheet
import app.ui.detail.EpisodeState
import com.callaro.app.data.model.MediaLink

/**
 * The links sheet of the selected episode: a bottom sheet holding EpisodeMediaSheet (loading, retry,
 * login, premium, or the links with the preferred-quality row). [onQualityChange] is the preferred
 * quality's setter; the sheet's quality row only shows the setting (it is changed in the playback
 * settings), so the sheet itself does not call it.
 */
@Suppress("UNUSED_PARAMETER")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditableLinkRow(
    state: EpisodeState,
    preferredQuality: String,
    onQualityChange: (String) -> Unit,
    onRetry: () -> Unit,
    onPurchase: () -> Unit,
    onLinkClick: (MediaLink, Boolean) -> Unit,
    onDownload: (MediaLink) -> Unit,
    onCopy: (MediaLink) -> Unit,
    onShare: (MediaLink) -> Unit,
    onLogin: () -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val linkLauncher = remember { mutableStateOf(false) }
    ModalBottomSheet(onDismissRequest = onDismiss) {
        EpisodeMediaSheet(
            state, onRetry, onPurchase, preferredQuality, context, onLogin, linkLauncher,
            onLinkClick, onDownload, onCopy, onShare,
        ).Content(this)
    }
}
