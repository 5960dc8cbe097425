/*
 * Refreshes the weekly schedule through the activity's repository on IO, then queues a one-time
 * WeeklyEpisodeWorker that requires a connected network. A load failure returns before anything is
 * queued. Cancellation is rethrown, while any other error in either step is swallowed.
 */
package app.player

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.data.remote.WeeklyScheduleLoad
import com.callaro.app.MainActivity
import com.callaro.app.core.work.WeeklyEpisodeWorker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WeeklyCheckScheduler(activity: MainActivity) {
    // Load the weekly schedule first; if that fails, no check is queued
    try {
        val repo = activity.getRepository()
        withContext(Dispatchers.IO) {
            WeeklyScheduleLoad(repo, forceRefresh = false)
        }
    } catch (e: Throwable) {
        // Catching Throwable would otherwise absorb cancellation and break structured concurrency.
        if (e is CancellationException) throw e
        return
    }
    try {
        val req = OneTimeWorkRequest.Builder(WeeklyEpisodeWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            ).build()
        // REPLACE under a fixed unique name cancels any pending run of this check, so at most one
        // is queued.
        WorkManager.getInstance(activity).enqueueUniqueWork("weekly_episode_check_now", ExistingWorkPolicy.REPLACE, req)
    } catch (e: Throwable) {}
}
