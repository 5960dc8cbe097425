package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ContentCopy
import androidx.compose.material.icons.rounded.Download
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The texts and icons of a media link's menu (MediaLinkMenuItems): download, copy the link, share
 * it, in the order of the links sheet's row (EpisodeMediaLinkRow: onDownload, onCopy, onShare).
 */
object PlayerComposables {
    val primaryItemText: @Composable () -> Unit = { Text("دانلود") }
    val primaryItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Download, null) }
    val secondaryItemText: @Composable () -> Unit = { Text("کپی لینک") }
    val secondaryItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.ContentCopy, null) }
    val linkItemText: @Composable () -> Unit = { Text("اشتراک لینک") }
    val linkItemIcon: @Composable () -> Unit = { Icon(Icons.Rounded.Share, null) }
    /** The dialog buttons' texts (app.player.CancelDialogButton / ConfirmDialogButton). */
    val cancelButtonContent: @Composable RowScope.() -> Unit = { Text("انصراف") }
    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("تأیید") }
}
