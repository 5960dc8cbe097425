package app.download

/**
 * Mode 0 marks items as PAUSED (speed cleared) and persists the one with [taskId];
 * any other mode re-queues the task with [taskId], clears its error and persists it.
 */
class StatusSetter(
    private val taskId: String,
    private val store: DownloadManager,
    private val mode: Int,
) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem {
        // Mode 0 pauses every item passed through, not just the one with taskId, but only that one
        // is saved.
        if (mode == 0) {
            val updated = item.copy(
                speed = 0L,
                status = DownloadStatus.PAUSED,
                updatedAt = System.currentTimeMillis(),
            )
            if (item.id == taskId) {
                store.saveToDb(updated)
            }
            return updated
        } else {
            // Any nonzero mode leaves items with other ids untouched.
            if (item.id == taskId) {
                val updated = item.copy(
                    status = DownloadStatus.QUEUED,
                    error = null,
                    updatedAt = System.currentTimeMillis(),
                )
                store.saveToDb(updated)
                return updated
            }
            return item
        }
    }
}
