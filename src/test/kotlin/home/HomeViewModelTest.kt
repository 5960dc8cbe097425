/*
 * Robolectric tests of HomeViewModel against the local API server stub. Each test builds a
 * repository with newRepository, creates the view model, and polls its stateFlow through settle
 * until a UiState predicate holds. The first test signs the demo account in and expects every home
 * row, the widget preferences and the unread count to be filled. The second points the app at a
 * stopped server and expects an error, then restarts the server and expects refresh to load data.
 */
package home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AuthSessionStore
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import app.network.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer
import com.callaro.app.NoDatabase

// The view model is built with the repository the way the DI graph builds it (ProviderFactory case 11).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()

    companion object {

        // The one AuthSessionStore instance is handed to both ApiClient and AnimeRepository, and
        // each call builds a new set, so tests share no repository objects.
        fun newRepository(context: Application): AnimeRepository {
            val auth = AuthSessionStore(context)
            val settings = SettingsRepository(context, CipherHelper(context))
            return AnimeRepository(ApiClient(auth, context), auth, settings, NoDatabase)
        }
    }

    private fun repository(): AnimeRepository = newRepository(context)

    /** Runs the main looper (viewModelScope) until [done] holds or ten seconds pass. */
    private fun settle(vm: HomeViewModel, done: (UiState) -> Boolean): UiState {
        // On timeout the last state is returned anyway, so the caller's assertions report what
        // never arrived instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done(vm.stateFlow.value) && System.currentTimeMillis() < end) {
            // idle runs whatever is queued on the Robolectric main looper, where viewModelScope
            // resumes, and the short sleep lets work off the main thread progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.stateFlow.value
    }

    @Test
    fun loadsEveryRowFromTheServer() {
        LocalApiServer.start()
        val repo = repository()
        assertTrue(runBlocking { loginWithCredentials("demo", "demo1234", repo, true) } is SuccessResult)
        val vm = HomeViewModel(repo)
        // Rows may fill in at different times, so all of them are awaited together; one that stays
        // empty runs the loop to the deadline.
        val s = settle(vm) {
            it.data != null && it.characters.isNotEmpty() && it.weeklySchedule.isNotEmpty() &&
                it.trends.isNotEmpty() && it.continueWatching.isNotEmpty() && it.unreadNotifications > 0 &&
                it.announcements.isNotEmpty()
        }
        assertNotNull(s.toString(), s.data)
        assertTrue(s.data!!.featured.isNotEmpty() && s.data!!.sections.isNotEmpty() && s.data!!.news.isNotEmpty())
        assertTrue("characters: $s", s.characters.isNotEmpty())
        assertTrue("weekly: $s", s.weeklySchedule.isNotEmpty())
        assertTrue("trends: $s", s.trends.isNotEmpty())
        assertTrue("continue: $s", s.continueWatching.isNotEmpty())
        // The home-screen widget is given the same continue list.
        val widget = context.getSharedPreferences("akuma_widget", 0).getString("continue_json", "").orEmpty()
        assertTrue(widget, (s.continueWatching.first() as com.callaro.app.data.model.ContinueItem).title in widget)
        assertEquals(2, s.unreadNotifications)
        assertTrue("announcements: $s", s.announcements.isNotEmpty())
        assertTrue(!s.loading && s.error == null)
    }

    @Test
    fun serverDownShowsTheErrorAndRetryReloads() {
        // The server stopped: the app still points at its (now closed) port.
        val origin = LocalApiServer.start()
        LocalApiServer.stop()
        System.setProperty(LocalApiServer.ORIGIN_PROPERTY, origin)
        val vm = HomeViewModel(repository())
        val failed = settle(vm) { it.error != null }
        assertNotNull(failed.error)
        assertNull(failed.data)
        // The retry works only if the restarted server answers at the origin recorded above.
        LocalApiServer.start()
        vm.refresh()
        val s = settle(vm) { it.data != null }
        assertNotNull(s.toString(), s.data)
        assertNull(s.error)
    }
}
