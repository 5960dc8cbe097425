/*
 * Restores interrupted downloads from the work directory. Each .meta.json file whose id is not
 * already listed is paired with its part file, parsed, and appended to store.items as PAUSED, with
 * downloadedBytes taken from the part file's length. Leftovers that cannot be resumed are deleted
 * rather than restored.
 */
package app.download

import org.json.JSONObject
import java.io.FileInputStream
import java.io.InputStreamReader

/**
 * Scans work dir for orphaned .meta.json companion files and re-adds them
 * as PAUSED items so they appear in the downloads view.
 */
class ScanMetaJob(
    private val store: DownloadManager,
) {
    suspend operator fun invoke() {
        val dir = store.getWorkDir()
        // A null listing (missing or unreadable directory) ends the scan.
        val list = dir.listFiles(MetaJsonFilter()) ?: return
        for (metaFile in list) {
            // The id is the file name without its suffix, so "abc.meta.json" gives "abc".
            val id = metaFile.name.removeSuffix(".meta.json")
            if (store.items.value.any { it.id == id }) continue
            val partFile = store.getPartFile(id)
            // A missing or empty part file leaves nothing to resume, so its metadata is removed.
            if (!partFile.exists() || partFile.length() == 0L) {
                metaFile.delete()
                continue
            }
            // Unreadable or malformed JSON skips the file but leaves it on disk.
            val meta = try {
                val text = InputStreamReader(FileInputStream(metaFile), Charsets.UTF_8).use { it.readText() }
                JSONObject(text)
            } catch (t: Throwable) {
                null
            } ?: continue

            val item = DownloadItem(
                id = id,
                animeId = meta.optInt("animeId"),
                seasonId = meta.optInt("seasonId"),
                episode = meta.optString("episode"),
                quality = meta.optString("quality"),
                title = meta.optString("title").ifBlank { id },
                slug = meta.optString("slug"),
                url = meta.optString("url"),
                totalBytes = meta.optLong("totalBytes"),
                downloadedBytes = partFile.length(),
                status = DownloadStatus.PAUSED,
            )
            // Without a url the download cannot restart, so both files are deleted.
            if (item.url.isBlank()) {
                metaFile.delete()
                partFile.delete()
                continue
            }
            // Each recovered item is appended as soon as it is found.
            store.items.value = store.items.value + item
        }
    }
}
