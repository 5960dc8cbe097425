package com.callaro.app

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.LocalApiServer

/** The app process start: CallaRoApp from the manifest, with the app's own graph behind Hilt's runtime. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartWiresTheGraphAndSchedulesTheEpisodeCheck() {
        val origin = LocalApiServer.start()
        val app = ApplicationProvider.getApplicationContext<CallaRoApp>()
        val entry = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java)

        // One repository for the process; the download manager resolves through it (to the local server).
        assertSame(entry.userRepository(), entry.userRepository())
        assertEquals(
            "$origin/xapi/v1/episodes/7/download",
            entry.downloadManager().urlResolver("https://app.example/xapi/v1/episodes/7/download"),
        )

        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("weekly_episode_check").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        assertTrue(work[0].tags.contains("com.callaro.app.core.work.WeeklyEpisodeWorker"))
    }
}
