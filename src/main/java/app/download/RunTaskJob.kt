package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Invokes the downloadQueued job then decrements the active count and removes
 * the job from the active map, then starts the next queued item.
 */
class RunTaskJob(
    private val store: DownloadManager,
    private val task: DownloadItem,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val job = scope.coroutineContext[Job]!!
            store.downloadQueued(task, job)
        } finally {
            synchronized(store.lock) {
                store.activeCount = store.activeCount - 1
                store.activeJobs.remove(task.id)
            }
            // This is called outside the lock after the count has dropped, so a new task can take
            // the freed slot.
            store.startQueued()
        }
    }
}
