package com.callaro.app.core.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.data.remote.WeeklyScheduleLoad
import app.genre.util.SuccessResult
import com.callaro.app.CallaRoApp
import com.callaro.app.data.model.WeeklyDay
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first

/**
 * The new-episode check CallaRoApp schedules as "weekly_episode_check" (every 4 h, when connected)
 * and app.player.WeeklyCheckScheduler runs once as "weekly_episode_check_now". It loads the weekly
 * schedule and posts one notification for each anime the user set a reminder for (the detail
 * screen's reminder set) whose uploaded episode count is higher than the last one notified.
 * A failed schedule load asks WorkManager to retry.
 */
class WeeklyEpisodeWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val repo = EntryPointAccessors.fromApplication(applicationContext, CallaRoApp.EntryPoint::class.java).userRepository()
        val reminders = repo.session.animeRemindersFlow.first()
        if (reminders.isEmpty()) return Result.success()
        val result = WeeklyScheduleLoad(repo, forceRefresh = true)
        if (result !is SuccessResult) return Result.retry()
        // The last episode count notified per anime id, so each episode is announced once.
        val seen = applicationContext.getSharedPreferences("weekly_episode_check", Context.MODE_PRIVATE)
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "قسمت‌های جدید", NotificationManager.IMPORTANCE_DEFAULT))
        }
        for (item in (result.data as List<WeeklyDay>).flatMap { it.items }) {
            val id = item.summary.id
            if (id !in reminders || item.isNotUploaded) continue
            if (item.uploadedEpisodes <= seen.getInt("anime_$id", 0)) continue
            val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(item.summary.titleFa)
                .setContentText("قسمت ${item.uploadedEpisodes} منتشر شد")
                .setAutoCancel(true)
                .build()
            manager.notify(id, notification)
            seen.edit().putInt("anime_$id", item.uploadedEpisodes).apply()
        }
        return Result.success()
    }

    companion object {
        const val CHANNEL_ID = "weekly_episodes"
    }
}
