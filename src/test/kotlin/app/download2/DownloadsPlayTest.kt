package app.download2

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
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
import com.callaro.app.PlayerActivity
import com.callaro.app.data.local.AkumaDatabase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Issue 12, job 3: a finished file's row on the downloads screen (DoneItemsContent) plays it in the app's player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsPlayTest {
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

    @Test fun aFinishedFilePlaysInThePlayer() {
        runBlocking { manager.restored.join() }
        val file = File(app.filesDir, "ep1.mp4").apply { writeBytes(ByteArray(64)) }
        manager.items.value = listOf(DownloadItem("7-0-1-720p", 7, 0, "1", "720p", "قسمت یک", status = DownloadStatus.COMPLETED, filePath = file.path, totalBytes = 64))
        activity.get().setContent { MaterialTheme { DownloadsScreen(rememberNavController(), viewModel) } }

        rule.onNodeWithText("پخش").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started?.component?.className)
        assertEquals(file.path, started?.getStringExtra(PlayerActivity.EXTRA_URL))
    }
}
