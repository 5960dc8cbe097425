package app.download2

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.download.DownloadItem
import app.download.DownloadManager
import app.download.DownloadStatus
import app.network.ApiClient
import app.player.DownloadsScreen
import com.callaro.app.data.local.AkumaDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * Issue 12, job 3: the downloads screen's queue rows are the first commit's (DownloadListContent ->
 * ScreenContentLambda 1): the row pauses, "resume all" queues the paused item again, a bad URL fails
 * and the row's retry runs it again, and the row's delete asks first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadListContentTest {
    @get:Rule val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = AuthSessionStore(app)
    private val database = Room.inMemoryDatabaseBuilder(app, AkumaDatabase::class.java).build()
    private val repo = AnimeRepository(ApiClient(auth, app), auth, SettingsRepository(app, CipherHelper(app)), database)
    private val manager = DownloadManager(app, auth, database)
    private val viewModel = DownloadsViewModel(repo, manager)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    @After fun tearDown() {
        (activity.get().window.decorView as ViewGroup).removeAllViews()
        activity.pause().stop().destroy()
        viewModel.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
    }

    private fun item() = manager.items.value.single()

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        rule.waitForIdle()
    }

    @Test fun queueRowPausesResumesRetriesAndDeletes() {
        val bad = LocalApiServer.start() + "/no-such-episode.mp4"
        runBlocking { manager.restored.join() }
        manager.items.value = listOf(DownloadItem("9-0-2-720p", 9, 0, "2", "720p", "قسمت دو", url = bad, status = DownloadStatus.DOWNLOADING))
        activity.get().setContent { MaterialTheme { DownloadsScreen(rememberNavController(), viewModel) } }

        rule.onNodeWithText("توقف").performClick()
        waitFor("paused") { item().status == DownloadStatus.PAUSED }
        rule.onNodeWithText("ادامه همه").performClick()
        waitFor("failed") { item().status == DownloadStatus.ERROR }
        val failedAt = item().updatedAt
        assertTrue(item().error.orEmpty(), item().error.orEmpty().contains("404"))

        rule.onNodeWithText("تلاش دوباره").performClick()
        waitFor("run again") { item().status == DownloadStatus.ERROR && item().updatedAt > failedAt }

        rule.onNodeWithText("حذف").performClick()
        rule.onNode(hasText("حذف") and hasAnyAncestor(isDialog())).performClick()
        waitFor("deleted") { manager.items.value.isEmpty() }
    }
}
