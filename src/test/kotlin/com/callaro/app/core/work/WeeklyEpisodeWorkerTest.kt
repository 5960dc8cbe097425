/*
 * Checks that the new-episode worker posts one notification for a reminded title that has uploaded
 * episodes, and nothing more on a second run. The test loads the weekly schedule from the local
 * server through the app's own user repository and picks the first aired title. It stores a
 * reminder for that title, then runs two hand-built workers one after the other. Posted
 * notifications are read back from Robolectric's shadow of the NotificationManager.
 */
package com.callaro.app.core.work

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.data.remote.WeeklyScheduleLoad
import app.genre.util.SuccessResult
import com.callaro.app.CallaRoApp
import com.callaro.app.data.model.WeeklyDay
import dagger.hilt.android.EntryPointAccessors
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalApiServer

/** The new-episode check: one notification per reminded anime with an uploaded episode, once. */
@RunWith(RobolectricTestRunner::class)
class WeeklyEpisodeWorkerTest {
    /**
     * Builds the worker without WorkManager: a fresh random id, empty input, no tags and attempt
     * 0. Every executor runs its task on the calling thread, and the worker's dispatcher is
     * Unconfined, so the work finishes inside doWork's call.
     */
    private fun worker(app: Context): WeeklyEpisodeWorker {
        val direct = Executor { it.run() }
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
            Dispatchers.Unconfined, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                // The constructor needs a factory, but the worker is built directly below, not
                // through this one.
                override fun createWorker(c: Context, name: String, p: WorkerParameters): ListenableWorker? = null
            },
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() },
        )
        return WeeklyEpisodeWorker(app, params)
    }

    @Test
    fun remindedAnimeWithANewEpisodeIsNotifiedOnce() = runBlocking {
        LocalApiServer.start()
        val app = ApplicationProvider.getApplicationContext<CallaRoApp>()
        val repo = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java).userRepository()
        // The cast to SuccessResult makes a failed load fail the test with a ClassCastException;
        // the days are then flattened into one list of items.
        val items = ((WeeklyScheduleLoad(repo, true) as SuccessResult<*>).data as List<WeeklyDay>).flatMap { it.items }
        val aired = items.filter { it.uploadedEpisodes > 0 && !it.isNotUploaded }
        // At least two aired titles but only one reminder: the single expected notification shows
        // that the unreminded title was skipped.
        assertTrue("the seeded schedule has two titles with episodes", aired.size >= 2)
        val reminded = aired[0]
        // The reminder as the detail screen stores it.
        repo.session.toggleAnimeReminder(reminded.summary.id)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shadow = shadowOf(manager)
        // The notification is looked up by the title's summary id used as the notification id, and
        // its title extra must be the Persian title.
        assertEquals(ListenableWorker.Result.success(), worker(app).doWork())
        assertEquals(1, shadow.allNotifications.size)
        assertEquals(reminded.summary.titleFa, shadow.getNotification(reminded.summary.id).extras.getString("android.title"))

        // A second check with no newer episode posts nothing more.
        manager.cancelAll()
        // Each run uses a new worker object, so the empty count here depends on state kept outside
        // the worker; cancelAll cleared the earlier notification, so any new post would show.
        assertEquals(ListenableWorker.Result.success(), worker(app).doWork())
        assertEquals(0, shadow.allNotifications.size)
    }
}
