/*
 * Runs MainActivity's shell jobs and incoming links on a launched activity against the local
 * server. It checks their effects through the repository's session state, the server's stats
 * endpoint, WorkManager and the screen's texts. Setup skips every test unless MainActivity exists,
 * then starts the server, launches the activity and reads its repository by reflection. Jobs are
 * top-level suspend functions found by class and method name and called with the activity first;
 * links go through onNewIntent.
 */
package com.callaro.app

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import java.net.URL
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * MainActivity's app-shell jobs in app.player (startup collection, startupTask, the 60 s refresh,
 * the weekly check, the notification-permission effect) and the sign-in and payment links, each run on a started
 * MainActivity against the local server. They take MainActivity, so they are reached by name and
 * skipped while it is out of the build (excluded-sources.txt).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppShellJobsTest {
    private lateinit var origin: String
    private lateinit var activity: Activity
    private lateinit var repo: AnimeRepository

    @Before
    fun start() {
        // A failed assumption marks the test skipped rather than failed, and it comes first so
        // that neither the server nor the activity is started when MainActivity is absent.
        assumeTrue("MainActivity is not in the build yet", AppScreen.mainActivity != null)
        origin = LocalApiServer.start()
        activity = AppScreen.launch()
        // Calls the activity's public getRepository getter by name; a different return type fails
        // here with a ClassCastException.
        repo = activity.javaClass.getMethod("getRepository").invoke(activity) as AnimeRepository
    }

    /** Calls the top-level suspend function [name] of app.player's file class [file] with the activity first. */
    private suspend fun job(file: String, name: String, vararg args: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { cont ->
            Class.forName("app.player.$file").methods.single { it.name == name }.invoke(null, activity, *args, cont)
        }

    /** A link that arrives while the app runs (MainActivity.onNewIntent); the activity once it settled. */
    private fun open(link: String): Activity {
        // onNewIntent is protected, so it is made accessible; getDeclaredMethod only finds it if
        // the activity's own class declares it.
        activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Lets the intent's handling and recomposition finish before the caller reads the screen
        // or the session.
        AppScreen.settle()
        return activity
    }

    /**
     * Signs in as the demo user and fails the test at once unless the result is a SuccessResult.
     */
    private fun login() = runBlocking { assertTrue(loginWithCredentials("demo", "demo1234", repo, true) is SuccessResult) }

    /**
     * Takes the first visit_count number in the stats JSON; for example, {"visit_count": 12} gives
     * 12. A missing field throws at the !! operator.
     */
    private fun visits(): Int =
        Regex("\"visit_count\"\\s*:\\s*(\\d+)").find(URL("$origin/xapi/v1/stats").readText())!!.groupValues[1].toInt()

    @Test
    fun startupTaskRecordsTheVisitThenFetchesTheAccount() {
        login()
        // Clearing the saved user empties the username, so the username can only come back through
        // the job's own account fetch.
        repo.auth.saveUserJson(null)
        assertEquals("", repo.sessionState.value.username)
        val before = visits()
        runBlocking { job("StartupTaskKt", "startupTask") }
        assertEquals(before + 1, visits())
        assertEquals("demo", repo.sessionState.value.username)
    }

    @Test
    fun startupCollectionHandsOnTheAuthMessages() {
        val got = mutableListOf<String>()
        runBlocking {
            // Unconfined and UNDISPATCHED run the collector up to its first suspension right away,
            // so it is already listening when logout emits its message on the next line.
            val collecting = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                job("ActivityStartupCollectorKt", "startupCollect", { m: String -> got += m })
            }
            repo.auth.logout("نشست شما به پایان رسید")
            // runBlocking waits for its children, so the collector is cancelled before the block
            // can end.
            collecting.cancel()
        }
        assertEquals(listOf("نشست شما به پایان رسید"), got)
    }

    @Test
    fun periodicRefreshFetchesTheAccountEverySixtySeconds() = runTest {
        login()
        repo.auth.saveUserJson(null)
        // Inside runTest the loop's delays use virtual time, which advanceTimeBy moves without
        // real waiting.
        val loop = launch { job("PeriodicRefreshLoopKt", "periodicRefresh") }
        // At 59 999 ms the loop is still 1 ms short of 60 s, so no fetch has happened and the
        // username stays empty.
        advanceTimeBy(59_999)
        assertEquals("", repo.sessionState.value.username)
        // This makes 60 001 ms in all, just past the 60 s mark.
        advanceTimeBy(2)
        val end = System.currentTimeMillis() + 10_000
        // Polls the wall clock every 50 ms for up to 10 s until the fetched username arrives.
        while (repo.sessionState.value.username.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertEquals("demo", repo.sessionState.value.username)
        // runTest waits for its children, so the endless loop must be cancelled for the test to
        // end.
        loop.cancel()
    }

    @Test
    fun weeklyCheckQueuesTheOneOffEpisodeCheck() {
        runBlocking { job("WeeklyCheckSchedulerKt", "WeeklyCheckScheduler") }
        // get() blocks on the future until WorkManager returns the unique work's list.
        val work = WorkManager.getInstance(activity).getWorkInfosForUniqueWork("weekly_episode_check_now").get()
        assertEquals(1, work.size)
        assertEquals(WorkInfo.State.ENQUEUED, work[0].state)
        // WorkManager tags each request with its worker's class name, which identifies the queued
        // worker.
        assertTrue(work[0].tags.contains("com.callaro.app.core.work.WeeklyEpisodeWorker"))
    }

    @Test
    fun notificationPermissionIsAskedOnlyWhileNotGranted() {
        val asked = mutableListOf<String>()
        // Records each permission it is asked to launch and shows no dialog.
        val launcher = object : ActivityResultLauncher<String>() {
            override val contract: ActivityResultContract<String, *> = ActivityResultContracts.RequestPermission()
            override fun launch(input: String, options: ActivityOptionsCompat?) { asked += input }
            override fun unregister() {}
        }
        val effect = Class.forName("app.player.NotificationPermissionEffect")
        fun run() {
            // Builds the effect's body with the activity, the recording launcher and no
            // continuation, then runs it once with Unit.
            val body = effect.constructors.single().newInstance(activity, launcher, null)
            effect.getMethod("invokeSuspend", Any::class.java).invoke(body, Unit)
        }
        run()
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), asked)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        run()
        // After the grant, the second run must not launch again, so only the first request is
        // recorded.
        assertEquals(1, asked.size)
    }

    @Test
    fun signInLinkStoresTheTokensAndOpensTheProfile() {
        // The sign-in service's stand-in hands back a server session; the link carries its tokens
        // and GoogleLoginJob verifies them.
        val (token, refresh) = stubs.google.GoogleSignInStandIn.signIn("demo@callaro.test")!!
        val shown = open("streamapp://auth/callback?token=$token&refresh=$refresh")
        assertEquals("demo", repo.sessionState.value.username)
        // The assertion message lists every text on the screen, so a failure shows what was drawn
        // instead.
        assertTrue(AppScreen.texts(shown).toString(), "ورود با حساب گوگل انجام شد" in AppScreen.texts(shown))
    }

    @Test
    fun paymentLinkIsNotTrustedWithoutTheServer() {
        login()
        // The link alone claims a paid order; the checks below require that no confirmation text
        // appears and that the session does not become premium.
        val shown = open("streamapp://payment?order=9999&status=paid")
        val texts = AppScreen.texts(shown)
        assertTrue(texts.toString(), texts.none { "پرداخت تایید شد" in it })
        assertFalse(repo.sessionState.value.isPremium)
    }
}
