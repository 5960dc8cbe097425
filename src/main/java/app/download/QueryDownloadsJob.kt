/*
 * Lists finished downloads already present on shared storage, choosing the source by platform
 * level: from API 29 it queries the MediaStore Downloads collection by relative path, and below
 * that it lists the public Downloads subfolder directly. Both branches build items marked
 * COMPLETED, with downloaded bytes equal to the file size, ids prefixed "stored-", and anime,
 * season, episode, quality, slug and url left zero or empty. invoke only picks the branch, and the
 * store supplies the Context for the content resolver.
 */
package app.download

import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Queries MediaStore (API 29+) or direct storage (<29) for CallaRo downloads.
 */
class QueryDownloadsJob(
    private val store: DownloadManager,
) {
    suspend operator fun invoke(): List<DownloadItem> {
        val result = ArrayList<DownloadItem>()
        // MediaStore.Downloads and its RELATIVE_PATH column exist only from API 29, so older
        // devices fall back to reading the directory.
        if (Build.VERSION.SDK_INT >= 29) {
            result += queryMediaStore()
        } else {
            result += queryLegacy()
        }
        return result
    }

    private fun queryMediaStore(): List<DownloadItem> {
        val uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Downloads._ID,
            MediaStore.Downloads.DISPLAY_NAME,
            MediaStore.Downloads.SIZE,
            MediaStore.Downloads.DATE_ADDED,
        )
        // The match on RELATIVE_PATH is exact equality through a bound argument, so files in
        // deeper subfolders are not returned.
        val selection = "${MediaStore.Downloads.RELATIVE_PATH} = ?"
        val selectionArgs = arrayOf("Download/CallaRo/")
        val out = ArrayList<DownloadItem>()

        // Rows are sorted by _ID descending, so the newest inserts come first; a null cursor
        // leaves the list empty.
        store.context.contentResolver.query(uri, projection, selection, selectionArgs, "${MediaStore.Downloads._ID} DESC")
            ?.use { cursor ->
                val idCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads._ID)
                val nameCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DISPLAY_NAME)
                val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.SIZE)
                val dateCol = cursor.getColumnIndexOrThrow(MediaStore.Downloads.DATE_ADDED)

                while (cursor.moveToNext()) {
                    // Rows without a display name are skipped.
                    val name = cursor.getString(nameCol) ?: continue
                    // The id and the content URI both come from the MediaStore row id; for
                    // example, row 57 gives "stored-57" and the collection URI with "/57"
                    // appended.
                    val hash = "stored-${cursor.getLong(idCol)}"
                    // The title is the display name up to the first " E", so "Show E05.mp4" gives
                    // "Show"; a name without " E" is kept whole.
                    val episode = name.substringBefore(" E")
                    // DATE_ADDED is in seconds, so it is multiplied by 1000 to give milliseconds,
                    // the same unit File.lastModified gives in the legacy branch.
                    out += DownloadItem(
                        id = hash,
                        animeId = 0,
                        seasonId = 0,
                        episode = "",
                        quality = "",
                        title = episode,
                        slug = "",
                        url = "",
                        totalBytes = cursor.getLong(sizeCol),
                        downloadedBytes = cursor.getLong(sizeCol),
                        status = DownloadStatus.COMPLETED,
                        uri = Uri.withAppendedPath(uri, cursor.getString(idCol)).toString(),
                        fileName = name,
                        updatedAt = cursor.getLong(dateCol) * 1000,
                    )
                }
            }
        return out
    }

    private fun queryLegacy(): List<DownloadItem> {
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CallaRo")
        // listFiles returns null when the folder is missing or unreadable, which yields an empty
        // list.
        val files = dir.listFiles() ?: return emptyList()
        // Every entry becomes an item, directories included, in listFiles order; the title is the
        // text before the first dot, so "Show.E05.mp4" gives "Show".
        return files.map { f ->
            DownloadItem(
                id = "stored-${f.name}",
                animeId = 0,
                seasonId = 0,
                episode = "",
                quality = "",
                title = f.name.substringBefore("."),
                slug = "",
                url = "",
                totalBytes = f.length(),
                downloadedBytes = f.length(),
                status = DownloadStatus.COMPLETED,
                uri = Uri.fromFile(f).toString(),
                fileName = f.name,
                updatedAt = f.lastModified(),
            )
        }
    }
}
