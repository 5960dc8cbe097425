/*
 * Rebuilds in-memory download items from persisted database rows and appends the rows whose
 * derived id is not already in store.items. A failed read counts as no rows, so the job then
 * changes nothing.
 */
package app.download

import app.auth.DownloadRow

/**
 * Loads downloads from the DB and merges any that are not already in the items list.
 */
class RefreshTasksJob(
    private val store: DownloadManager,
) {
    suspend operator fun invoke() {
        var downloads: List<DownloadRow>
        try {
            downloads = store.database.getDownloadsDao().getAllRows()
        } catch (t: Throwable) {
            downloads = emptyList()
        }

        val existing = store.items.value
        // The set of existing ids is taken once, before the loop.
        val existingIds = existing.map { it.id }.toSet()

        val out = ArrayList<DownloadItem>()
        for (row in downloads) {
            val episodeKey = row.episode.ifBlank { "0" }
            // The id is animeId, 0, episode and quality joined by dashes, with a blank episode
            // read as "0"; for example, animeId 12, episode "" and quality "720p" give
            // "12-0-0-720p".
            val id = listOf(row.animeId, 0, episodeKey, row.quality).joinToString("-")
            if (id in existingIds) continue

            // Stored codes 1 and 2 both map to PAUSED, and any unknown code falls back to QUEUED.
            val status = when (row.status) {
                0 -> DownloadStatus.QUEUED
                1, 2 -> DownloadStatus.PAUSED
                3 -> DownloadStatus.COMPLETED
                4 -> DownloadStatus.ERROR
                else -> DownloadStatus.QUEUED
            }

            out.add(
                DownloadItem(
                    id = id,
                    animeId = row.animeId,
                    seasonId = 0,
                    episode = row.episode,
                    quality = row.quality,
                    title = row.title,
                    slug = "",
                    url = row.url,
                    totalBytes = row.totalBytes,
                    downloadedBytes = row.downloadedBytes,
                    status = status,
                    uri = row.uri,
                    updatedAt = row.addedAt,
                )
            )
        }

        // The assignment is skipped when no row is new, and otherwise appends to the current items
        // list in a single step.
        if (out.isNotEmpty()) {
            store.items.value = store.items.value + out
        }
    }
}
