/*
 * Shows one notification per download on the low-importance "downloads" channel. The id is the
 * item id's hash, so each show call replaces that item's earlier notification, and
 * DownloadManager.cancel clears it by the same id.
 */
package app.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/** The download notifications: one per item, its id the hash code of the item id. */
class DownloadNotifications(private val context: Context) {
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "دانلودها", NotificationManager.IMPORTANCE_LOW),
            )
        }
    }

    /** Shows [item]'s state: a progress bar while it runs, a closing text when done or failed. */
    fun show(item: DownloadItem) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(item.title)
            .setOnlyAlertOnce(true)
        when (item.status) {
            DownloadStatus.DOWNLOADING -> builder
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setProgress(100, (item.progress * 100).toInt(), item.totalBytes <= 0)
                .setContentText("${(item.progress * 100).toInt()}٪")
            DownloadStatus.COMPLETED -> builder
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentText("دانلود کامل شد")
            DownloadStatus.ERROR -> builder
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentText(item.error ?: "خطا در دانلود")
            else -> {
                // QUEUED and PAUSED items show nothing, so their old notification is removed.
                notificationManager.cancel(null, item.id.hashCode())
                return
            }
        }
        // A failure to post is swallowed so it cannot break the download that called show.
        runCatching { notificationManager.notify(null, item.id.hashCode(), builder.build()) }
    }

    companion object {
        const val CHANNEL_ID = "downloads"
    }
}
