/*
 * Builds DownloadsScreen on its own: a DownloadManager and a DownloadsViewModel over a fresh
 * in-memory Room database and auth store, drawn in a plain ComponentActivity. A test creates one
 * fixture, calls show once with the items to display, and calls close afterwards.
 */
package app.download2

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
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
import app.network.ApiClient
import app.player.DownloadsScreen
import com.callaro.app.data.local.AkumaDatabase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The downloads screen of the download tests: the app's manager over an in-memory database, drawn in a bare activity. */
class DownloadsFixture {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val auth = AuthSessionStore(app)
    /**
     * In-memory, so each fixture starts empty and nothing is kept between tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, AkumaDatabase::class.java).build()
    val manager = DownloadManager(app, auth, database)
    /**
     * The repository shares the manager's auth store and database.
     */
    private val viewModel = DownloadsViewModel(AnimeRepository(ApiClient(auth, app), auth, SettingsRepository(app, CipherHelper(app)), database), manager)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()

    /** Puts [items] in the manager's queue (once its stored items are read) and draws the downloads screen. */
    fun show(vararg items: DownloadItem) {
        // Waits for the manager's restore to finish, so the items set below are written after it.
        runBlocking { manager.restored.join() }
        // Writes the queue straight into the manager's state flow, without going through enqueue.
        manager.items.value = items.toList()
        activity.get().setContent { MaterialTheme { DownloadsScreen(rememberNavController(), viewModel) } }
    }

    fun close() {
        (activity.get().window.decorView as ViewGroup).removeAllViews()
        activity.pause().stop().destroy()
        viewModel.viewModelScope.cancel()
        // Advances the main looper by 3 s of fake time, so messages posted during teardown run
        // before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS)
    }
}
