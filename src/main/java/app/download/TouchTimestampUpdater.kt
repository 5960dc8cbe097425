package app.download

/**
 * Sets the total size of the matching task inside the items list and touches its update time.
 */
class TouchTimestampUpdater(
    private val task: DownloadItem,
    private val totalBytes: Long,
) : (DownloadItem) -> DownloadItem {
    override fun invoke(item: DownloadItem): DownloadItem {
        // Only the item whose id matches the task is replaced; every other item passes through
        // unchanged.
        if (item.id == task.id) {
            val now = System.currentTimeMillis()
            return item.copy(totalBytes = totalBytes, updatedAt = now)
        }
        return item
    }
}
