/*
 * Draws the download screen's pieces: a section header, an icon-and-label button, a card for an
 * item still in the queue and a row for a finished file. The card and the row both format byte
 * counts through the private size helper. The card picks its status line and its action buttons
 * from the item's DownloadStatus. The functions at the end take an explicit Composer and forward
 * to these composables through invokeComposable, so callers that pass a composer reach the same
 * UI.
 */
@file:JvmName("DownloadRows")
package app.material

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.download.DownloadItem
import app.download.DownloadStatus
import fwd.invokeComposable
import fwd.isDefault

/** "12.5 MB" style size. */
private fun size(bytes: Long): String = when {
    // Binary units: 1048576 bytes or more is megabytes, so 1572864 gives "1.5 MB". format uses the
    // default locale, so the decimal mark and digits follow it.
    bytes >= 1L shl 20 -> "%.1f MB".format(bytes / 1048576.0)
    // From 1024 up to 1048575 is kilobytes (1536 gives "1.5 KB"). Anything smaller, including zero
    // or a negative count, is shown as whole bytes.
    bytes >= 1L shl 10 -> "%.1f KB".format(bytes / 1024.0)
    else -> "$bytes B"
}

/**
 * A when expression with no else must cover every DownloadStatus, so adding a status makes this
 * fail to compile until it gets a label.
 */
private fun statusText(item: DownloadItem): String = when (item.status) {
    DownloadStatus.QUEUED -> "در صف"
    // progress is scaled by 100 and truncated, so 0.456 shows 45 followed by a percent sign.
    DownloadStatus.DOWNLOADING -> "در حال دانلود ${(item.progress * 100).toInt()}٪"
    DownloadStatus.PAUSED -> "متوقف شده"
    DownloadStatus.COMPLETED -> "تکمیل شد"
    // The item's own error text is shown as it stands. A null error falls back to a fixed generic
    // message.
    DownloadStatus.ERROR -> item.error ?: "خطا در دانلود"
}

/** Section header: the label and the count. */
@Composable
fun DownloadSectionHeader(label: String, count: Int) {
    // Renders as the label with the count in parentheses after it, e.g. "label (3)".
    Text("$label ($count)", style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** A small button with an icon and a label. */
@Composable
fun DownloadButton(text: String, icon: ImageVector, onClick: () -> Unit, enabled: Boolean = true) {
    // With enabled false the button is drawn disabled and ignores taps.
    TextButton(onClick = onClick, enabled = enabled) {
        // The label doubles as the icon's content description, so screen readers announce the same
        // text.
        Icon(icon, contentDescription = text, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(4.dp))
        Text(text)
    }
}

/** An item of the queue: title, state, progress, and the buttons its state allows. */
@Composable
fun DownloadQueueCard(
    item: DownloadItem,
    modifier: Modifier,
    onRetry: () -> Unit,
    onPause: () -> Unit,
    onResume: () -> Unit,
    onDelete: () -> Unit,
) {
    // The caller's modifier comes first, so its settings apply before the full width and outer
    // padding added here.
    Card(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge)
            Text(statusText(item), style = MaterialTheme.typography.bodySmall)
            // The lambda form reads item.progress when the bar draws. The percentage text above
            // likewise treats progress as a 0 to 1 fraction.
            LinearProgressIndicator(progress = { item.progress }, modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp))
            // Downloaded over total, each passed through size, e.g. "12.5 MB / 300.0 MB".
            Text("${size(item.downloadedBytes)} / ${size(item.totalBytes)}", style = MaterialTheme.typography.labelSmall)
            Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                // Queued and downloading items both offer pause, paused ones offer resume, and
                // failed ones offer retry. Completed ones get no extra button.
                when (item.status) {
                    DownloadStatus.DOWNLOADING, DownloadStatus.QUEUED -> DownloadButton("توقف", Icons.Filled.Pause, onPause)
                    DownloadStatus.PAUSED -> DownloadButton("ادامه", Icons.Filled.PlayArrow, onResume)
                    DownloadStatus.ERROR -> DownloadButton("تلاش دوباره", Icons.Filled.Refresh, onRetry)
                    DownloadStatus.COMPLETED -> Unit
                }
                // Delete is offered in every state, after the state's own button.
                DownloadButton("حذف", Icons.Filled.Delete, onDelete)
            }
        }
    }
}

/** A finished file: a tap plays it; the buttons play it or ask to delete it. */
@Composable
fun DownloadFileRow(item: DownloadItem, modifier: Modifier, onPlay: () -> Unit, onOther: () -> Unit, onSelect: () -> Unit) {
    // A tap anywhere on the row runs onPlay, while the play button below runs onOther, so the two
    // play paths reach separate callbacks.
    Row(
        modifier.fillMaxWidth().clickable(onClick = onPlay).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column only the width left after the two buttons, so the
        // buttons keep their size.
        Column(Modifier.weight(1f)) {
            Text(item.title, style = MaterialTheme.typography.bodyLarge)
            // Total size and file name, joined by a middle dot.
            Text("${size(item.totalBytes)} · ${item.fileName}", style = MaterialTheme.typography.bodySmall)
        }
        DownloadButton("پخش", Icons.Filled.PlayArrow, onOther)
        // This delete button runs onSelect.
        DownloadButton("حذف", Icons.Filled.Delete, onSelect)
    }
}

/**
 * The active row as ScreenContentLambda's download case calls it (explicit composer): [primary] pauses
 * (DownloadItemAction 0), [secondary] resumes or retries (1), [select] asks to delete: a [DownloadQueueCard].
 */
fun DownloadItemRow(item: DownloadItem, modifier: Modifier, primary: () -> Unit, secondary: () -> Unit, select: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { DownloadQueueCard(item, modifier, secondary, primary, secondary, select) }

/** The compiled call of [DownloadQueueCard]. */
fun DownloadProgressItem(item: DownloadItem, modifier: Modifier, onRetry: () -> Unit, onPause: () -> Unit, onResume: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { DownloadQueueCard(item, modifier, onRetry, onPause, onResume, onDelete) }

/** The compiled call of [DownloadSectionHeader]. */
fun StatCard(label: String, count: Int, composer: Composer, changed: Int) =
    invokeComposable(composer) { DownloadSectionHeader(label, count) }

/** The compiled call of [DownloadButton]; bit 3 of [defaults] leaves `enabled` at true. */
fun DownloadActionButton(text: String, icon: ImageVector, onClick: () -> Unit, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
    invokeComposable(composer) { DownloadButton(text, icon, onClick, if (defaults.isDefault(3)) true else enabled) }
