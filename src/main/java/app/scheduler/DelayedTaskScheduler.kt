/*
 * Keeps one pending DelayedTask per token on the scheduler's handler, posted with a delay of
 * timeoutMillis. Scheduling a token again replaces and unposts the earlier runnable, and cancel
 * unposts it.
 */
package app.scheduler

import app.config.SchedulerConfig
import app.job.RunnableScheduler
import app.storage.TaskToken
import app.tasks.DelayedTask
import java.util.concurrent.TimeUnit

class DelayedTaskScheduler(
    val runnableScheduler: RunnableScheduler,
    val config: SchedulerConfig
) {
    /**
     * 90 minutes is 5,400,000 ms.
     */
    val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
    private val lock = Any()
    private val pendingTasks = mutableMapOf<TaskToken, Runnable>()

    fun schedule(token: TaskToken) {
        val r = DelayedTask(this, 10, token)
        // Only the map update is locked, and the handler calls run outside the lock.
        val old = synchronized(lock) {
            pendingTasks.put(token, r)
        }
        // A non-null value means the token was already pending, so its older runnable must not
        // fire too.
        if (old != null) {
            runnableScheduler.handler.removeCallbacks(old)
        }
        runnableScheduler.handler.postDelayed(r, timeoutMillis)
    }

    fun cancel(token: TaskToken) {
        val r = synchronized(lock) {
            pendingTasks.remove(token)
        }
        // Null when the token was never scheduled or was already cancelled.
        if (r != null) {
            runnableScheduler.handler.removeCallbacks(r)
        }
    }
}
