package com.callaro.app.core.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * The new-episode check CallaRoApp schedules as "weekly_episode_check" (every 4 h, when connected)
 * and app.player.WeeklyCheckScheduler runs once as "weekly_episode_check_now". What it checks
 * (weekly schedule, reminders, notifications) is the schedule issue's; until then a run succeeds
 * without doing anything.
 */
class WeeklyEpisodeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = Result.success()
}
