/*
 * Drives PlayerActivity through whole playback tasks against LocalApiServer, launching it from the
 * same intent PlayerActivity.launch builds and then reading mpv's properties and the screen's
 * texts. start signs the demo user in, launchEpisode opens a playable episode and gives the
 * texture view its surface, and each test then acts and polls until the expected state appears.
 * stop tears down whatever controller is left. PlayerGesturesTest and PlayerSheetsTest create an
 * instance of this class and call start, launchEpisode, settle and stop on it, so those members
 * are not private.
 */
package com.callaro.app

import android.content.Intent
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.episode.PlayerEpisode
import app.genre.util.SuccessResult
import app.player.MpvTextureView
import app.player.DownloadsScreen
import app.download.DownloadItem
import app.download.DownloadStatus
import app.download2.DownloadsViewModel
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.cancel
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import java.time.Duration

/** The player as the detail page opens it: an episode of the local server played through the mpv stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w891dp-h411dp-xxhdpi")
class PlayerActivityTest {
    /**
     * The cast to CallaRoApp is needed for the Hilt entry point that start reads the repository
     * from.
     */
    private val app: CallaRoApp = ApplicationProvider.getApplicationContext()
    private lateinit var repo: AnimeRepository
    /**
     * Null while nothing is open; stop tears down only a non-null controller, so a test that
     * destroys the activity itself sets this back to null.
     */
    var controller: ActivityController<PlayerActivity>? = null

    /**
     * Must run before launchEpisode, which uses the lateinit repository and needs the bearer token
     * this login stores.
     */
    @Before fun start() {
        LocalApiServer.start()
        repo = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java).userRepository()
        runBlocking { assertTrue(loginWithCredentials("demo", "demo1234", repo, true) is SuccessResult) }
    }

    @After fun stop() {
        // Clears the content views from the decor view before pause, stop and destroy, then runs
        // whatever the teardown posted to the main looper.
        controller?.let { (it.get().window.decorView as ViewGroup).removeAllViews(); it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Uses real time, not looper time: each pass advances the main looper's clock by 100 ms and
     * then sleeps 50 ms. For example, settle(500) makes at most about ten passes, so the looper
     * clock moves up to about 1 s while background work gets about half a second of wall time.
     */
    fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /**
     * Depth-first search in child order that returns the first MpvTextureView found, or null if
     * the tree has none.
     */
    private fun find(view: View): MpvTextureView? = when (view) {
        is MpvTextureView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /** An open episode of "Iron Tide" with its queue, launched the way the detail page launches it. */
    fun launchEpisode(startPositionMs: Long = 0L, nth: Int = 0): Triple<PlayerActivity, String, String> {
        // The search must return an item whose English title matches exactly; first throws if none
        // does.
        val id = runBlocking { (repo.searchAnime(search = "Iron Tide") as SuccessResult).data.items.first { it.titleEn == "Iron Tide" }.id }
        val detail = runBlocking { (repo.animeDetail(id) as SuccessResult).data }
        val episodes = detail.seasons.flatMap { it.episodes }
        // The index is taken in the full flattened list, not the filtered one, so it matches the
        // queue built below. For example, with episodes [locked, open, open] and nth = 1, this
        // gives index 2. It throws if fewer than nth + 1 episodes are open.
        val index = episodes.withIndex().filter { !it.value.locked && !it.value.requiresPremium }[nth].index
        val episode = episodes[index]
        val media = runBlocking { (repo.getEpisodeMedia(id, episode.episodeId, episode.number) as SuccessResult).data }
        // The first media link is the stream the player should load; the quality test derives the
        // other quality from this URL's file name.
        val url = media.links.first().url
        // The queue keeps every episode, locked ones too, so index points at the same episode
        // inside it.
        val queue = episodes.map { PlayerEpisode(it.number, it.label.ifBlank { it.number }, it.episodeId, it.seasonId, it.position, it.locked, it.deferred) }
        PlayerActivity.launch(app, url, "Iron Tide — قسمت ${episode.number}", episode.seasonId, id, episode.episodeId, 1, episode.position, queue, index, startPositionMs)
        // launch only starts an activity on the application; Robolectric records the intent, and
        // the activity is built from it so it sees exactly what the detail page would send.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        settle(500)
        // The video surface arrives: the texture view hands it to mpv, which loads the stream.
        val view = checkNotNull(find(controller!!.get().window.decorView)) { "no video surface on screen" }
        // The test calls the listener itself to hand the view a 1280×720 surface, which is what
        // starts mpv loading.
        view.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1280, 720)
        settle(500)
        // The returned title must match the string passed to launch, because tests look it up on
        // screen.
        return Triple(controller!!.get(), url, "Iron Tide — قسمت ${episode.number}")
    }

    @Test fun job1_theEpisodeLoadsIntoMpvWithTheBearerHeaderAndTheScreenShowsItsTitleAndTime() {
        val (activity, url, title) = launchEpisode()
        val mpv = activity.mpv!!
        // The header is built from the current access token, so this only holds after start's
        // login.
        assertEquals("Authorization: Bearer " + repo.auth.accessToken(), mpv.getPropertyString("http-header-fields"))
        assertEquals(url, mpv.getPropertyString("path"))
        // Gives the 200 ms position polling time to update the seek row before the texts are read.
        settle(1500)
        val texts = AppScreen.texts(activity)
        assertTrue("title missing: $texts", title in texts)
        // The 200 ms polling moved the seek row's time label (Persian digits) on from 0:00 and read
        // the stand-in's duration.
        assertTrue("time not advancing: $texts", texts.any { it.matches(Regex("۰:۰[۱-۹]")) })
        assertTrue("duration missing: $texts", "۲۴:۰۰" in texts)
    }

    @Test fun job3_pauseAndPlayFromTheControls() {
        val (activity, _, _) = launchEpisode()
        val mpv = activity.mpv!!
        assertEquals(false, mpv.getPropertyBoolean("pause"))
        AppScreen.tap(activity, "توقف")
        assertEquals(true, mpv.getPropertyBoolean("pause"))
        // Once paused, time-pos must stay within 1 ms across 600 ms of settling.
        val at = mpv.getPropertyDouble("time-pos")!!
        settle(600)
        assertEquals(at, mpv.getPropertyDouble("time-pos")!!, 0.001)
        // After the pause tap, the control shows the other label, and tapping that label resumes
        // playback.
        assertTrue("پخش" in AppScreen.texts(activity))
        AppScreen.tap(activity, "پخش")
        assertEquals(false, mpv.getPropertyBoolean("pause"))
    }

    @Test fun job6_theNextEpisodeIsFetchedShownReadyAndPlayed() {
        val (activity, url, _) = launchEpisode()
        AppScreen.tap(activity, "قسمت بعد")
        // The next episode's media is fetched over the API, so the test polls for up to 10 s
        // instead of settling a fixed time.
        val end = System.currentTimeMillis() + 10_000
        while ("قسمت بعدی آماده است" !in AppScreen.texts(activity)) {
            check(System.currentTimeMillis() < end) { "next episode not ready: ${AppScreen.texts(activity)}" }
            settle(200)
        }
        AppScreen.tap(activity, "پخش")
        // By now episodeIndex points at the next episode; its media path must contain its own
        // episode id.
        val next = activity.episodes[activity.episodeIndex]
        val mpv = activity.mpv!!
        assertTrue(mpv.getPropertyString("path") != url)
        assertTrue(mpv.getPropertyString("path")!!.contains("/media/${next.episodeId}/"))
        assertEquals(next.episodeId, activity.episodeId)
    }

    @Test fun job10_leavingSavesThePositionAndReopeningOffersToResume() {
        val (activity, _, _) = launchEpisode()
        // Seeks to 300 s. The session start is moved back a minute before the activity is
        // destroyed, so the save made on leaving counts as a minute of watching.
        activity.seekTo(300_000)
        activity.sessionStartMillis -= 60_000 // a minute of watching
        val episodeId = activity.episodeId
        controller!!.pause().stop().destroy()
        // Prevents stop from destroying this already-destroyed controller a second time.
        controller = null
        val end = System.currentTimeMillis() + 10_000
        var saved: Long
        do {
            check(System.currentTimeMillis() < end) { "progress not saved" }
            settle(200)
            // An episode that is missing from the continue list reads as 0. The loop ends once the
            // saved position reaches 300 s, or fails after 10 s.
            saved = runBlocking { (repo.continueItems() as SuccessResult).data }.firstOrNull { it.episodeId == episodeId }?.lastPositionSeconds ?: 0L
        } while (saved < 300)

        // Reopened as the detail page reopens it: at the saved position.
        val (again, _, _) = launchEpisode(saved * 1000)
        settle(600)
        // Saved seconds are passed back in milliseconds, so 300 s shows a resume label starting
        // with 5:0. Tapping the pill must seek to at least 300 s and remove it.
        assertTrue(AppScreen.texts(again).toString(), AppScreen.texts(again).any { it.startsWith("ادامه از 5:0") })
        AppScreen.tap(again, AppScreen.texts(again).first { it.startsWith("ادامه از") }) // the first commit's pill (AnimeDetailSections kind 2)
        assertTrue(again.mpv!!.getPropertyDouble("time-pos")!! >= 300.0)
        assertTrue(AppScreen.texts(again).none { it.startsWith("ادامه از") })
    }

    @Test fun job13_aFinishedDownloadPlaysInThePlayerFromTheDownloadsScreen() {
        val manager = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java).downloadManager()
        // A 64-byte file is enough because only its path reaches mpv; the download item marks it
        // complete with matching byte counts.
        val file = java.io.File(app.filesDir, "iron-tide-1.mp4").apply { writeBytes(ByteArray(64)) }
        manager.items.value = listOf(DownloadItem("d1", 1, 0, "1", "720p", "Iron Tide — قسمت 1", status = DownloadStatus.COMPLETED, fileName = file.name, filePath = file.path, totalBytes = 64, downloadedBytes = 64))
        val vm = DownloadsViewModel(repo, manager)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        host.get().setContent { MaterialTheme { DownloadsScreen(rememberNavController(), vm) } }
        settle(500)
        AppScreen.tap(host.get(), "پخش")
        // The intent is read before the host is torn down. The view model's scope is cancelled
        // first so its collectors stop with the host.
        val intent: Intent = shadowOf(app).nextStartedActivity
        vm.viewModelScope.cancel()
        host.pause().stop().destroy()
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup()
        settle(300)
        val activity = controller!!.get()
        // A surface is handed over once here, after a shorter settle than launchEpisode uses,
        // before the path is checked.
        checkNotNull(find(activity.window.decorView)).surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 1280, 720)
        assertEquals(file.path, activity.mpv!!.getPropertyString("path"))
        settle(500)
        assertTrue("Iron Tide — قسمت 1" in AppScreen.texts(activity))
    }

    @Test fun job7_anotherQualityContinuesAtThePosition() {
        val (activity, url, _) = launchEpisode()
        val mpv = activity.mpv!!
        activity.seekTo(120_000)
        // Picks the quality the URL does not name. For example, ".../480p.mp4" gives "720p", and
        // anything else gives "480p".
        val other = if (url.endsWith("/480p.mp4")) "720p" else "480p"
        // The chip is labelled with the current quality, for example "720p" from ".../720p.mp4".
        AppScreen.tap(activity, url.substringAfterLast('/').removeSuffix(".mp4")) // the panel's quality chip opens the settings sheet
        AppScreen.tap(activity, other)
        val end = System.currentTimeMillis() + 10_000
        // Switching reloads mpv, so the test polls until the path changes and then expects the new
        // file at 120 s or later.
        while (mpv.getPropertyString("path") == url) { check(System.currentTimeMillis() < end) { "quality not switched" }; settle(200) }
        assertTrue(mpv.getPropertyString("path")!!.endsWith("/$other.mp4"))
        assertTrue(mpv.getPropertyDouble("time-pos")!! >= 120.0)
    }

    @Test fun job11_unpluggedHeadphonesPause() {
        val (activity, _, _) = launchEpisode()
        assertEquals(false, activity.mpv!!.getPropertyBoolean("pause"))
        app.sendBroadcast(Intent(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        // Running the main looper delivers the broadcast to the activity's receiver before pause
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, activity.mpv!!.getPropertyBoolean("pause"))
    }

    @Test fun job6_atTheEndTheEpisodeIsSavedFinishedAndTheNextOneIsOffered() {
        // Opens the second playable episode, so a following episode can be offered.
        val (activity, _, _) = launchEpisode(nth = 1)
        val episodeId = activity.episodeId
        activity.sessionStartMillis -= 60_000 // a minute of watching
        // 1 439 500 ms is half a second before the 1440 s end that the 24:00 duration label shows.
        activity.seekTo(1_439_500)
        val end = System.currentTimeMillis() + 10_000
        while (AppScreen.texts(activity).none { it.startsWith("قسمت بعدی") }) {
            check(System.currentTimeMillis() < end) { "next episode not offered: ${AppScreen.texts(activity)}" }
            settle(200)
        }
        val until = System.currentTimeMillis() + 10_000
        // Searches the raw history JSON. [^}]* keeps the match inside one entry, and it requires
        // episode_id to come before completed in that entry.
        while (!runBlocking { repo.api.get("profile/history").data.toString() }.contains(Regex("\"episode_id\":$episodeId,[^}]*\"completed\":1"))) {
            check(System.currentTimeMillis() < until) { "not saved as finished" }
            settle(200)
        }
    }

    @Test fun job5_insideTheOpeningTheSkipChipJumpsToItsEnd() {
        val (activity, _, _) = launchEpisode()
        val mpv = activity.mpv!!
        // 70 s falls inside the opening segment; the chip must take playback to 150 s or later.
        activity.seekTo(70_000)
        val end = System.currentTimeMillis() + 10_000
        while ("رد کردن تیتراژ آغاز" !in AppScreen.texts(activity)) {
            check(System.currentTimeMillis() < end) { "no skip chip: ${AppScreen.texts(activity)}" }
            settle(200)
        }
        AppScreen.tap(activity, "رد کردن تیتراژ آغاز")
        assertTrue(mpv.getPropertyDouble("time-pos")!! >= 150.0)
    }
}
