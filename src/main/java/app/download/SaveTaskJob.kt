/*
 * Persists one DownloadItem as a DownloadRow by running InsertRowCallable through runInDatabase;
 * runCatching swallows any exception thrown while building the row or during the database call.
 */
package app.download

import app.auth.DownloadRow
import app.auth.InsertRowCallable
import com.callaro.app.data.local.AkumaDatabase as AkumaDatabase_Impl
import dbutil.runInDatabase

/**
 * Converts a [DownloadItem] to a DB row and replaces it; failures are ignored.
 */
class SaveTaskJob(
    private val store: DownloadManager,
    private val task: DownloadItem,
) {
    suspend operator fun invoke() {
        runCatching {
            // The row id is the hashCode of the string id, and the status is stored as the enum
            // ordinal.
            val row = DownloadRow(
                id = task.id.hashCode(),
                animeId = task.animeId,
                title = task.title,
                episode = task.episode,
                quality = task.quality,
                url = task.url,
                uri = task.uri,
                status = task.status.ordinal,
                totalBytes = task.totalBytes,
                downloadedBytes = task.downloadedBytes,
                addedAt = task.updatedAt,
            )
            val dao = store.database.getDownloadsDao()
            runInDatabase(dao.database as AkumaDatabase_Impl, InsertRowCallable(dao, 0, row))
        }
    }
}
