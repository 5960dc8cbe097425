package app.player

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.compose.material3.Text
import app.navigation.AppRoutes
import androidx.test.core.app.ApplicationProvider
import app.data.remote.AnimeRepository
import app.data.remote.loginWithCredentials
import app.data.remote.registerUserAction
import app.genre.util.SuccessResult
import app.invite.ui.InviteViewModel
import app.orders.state.BadgesViewModel
import app.orders.state.ListViewModel
import app.orders.state.NotificationsViewModel
import app.orders.state.StatsViewModel
import app.overview.OverviewViewModel
import app.watchlist.WatchlistViewModel
import com.callaro.app.CallaRoApp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.LocalApiServer
import java.util.concurrent.TimeUnit
import com.callaro.app.waitFor

/** The account screens over their view models and the local server, each as a fresh user who signs up. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private val context: CallaRoApp = ApplicationProvider.getApplicationContext()
    /** The graph's repository: its Room database holds the saved (favourite) list. */
    private val repo: AnimeRepository = EntryPointAccessors.fromApplication(context, CallaRoApp.EntryPoint::class.java).userRepository()

    private val activities = mutableListOf<ActivityController<ComponentActivity>>()
    private val viewModels = mutableListOf<ViewModel>()

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += controller
        controller.get().setContent { MaterialTheme { content() } }
    }

    private fun <T : ViewModel> T.kept(): T = also { viewModels += it }

    private fun closeScreens() {
        activities.forEach { c -> (c.get().window.decorView as ViewGroup).removeAllViews(); c.pause().stop().destroy() }
        activities.clear()
    }

    @After fun tearDown() {
        closeScreens()
        viewModels.forEach { it.viewModelScope.cancel() }
        // Compose's queued snapshot apply runs now: the looper's queue is dropped between tests (see SubscriptionScreensTest).
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(text: String) = rule.onNodeWithText(text).assertExists()

    /** Signs up a new user (optionally with an invite code) and returns the username; the session is theirs. */
    private fun signUp(invite: String = ""): String {
        val name = "u" + System.nanoTime().toString().takeLast(9)
        val r = runBlocking { registerUserAction(repo, true, "کاربر $name", name, "$name@example.com", "secret123", invite) }
        assertTrue(r.toString(), r is SuccessResult)
        return name
    }

    private fun signIn(name: String) = assertTrue(runBlocking { loginWithCredentials(name, "secret123", repo, true) } is SuccessResult)

    private fun anime(slug: String) = synchronized(LocalApiServer.store) { LocalApiServer.store.anime.values.first { it.slug == slug } }

    /** The inbox lists the server's notifications; a tap marks one read, "mark all" clears the badge. */
    @Test fun notificationsAreListedAndMarkingReadClearsTheUnreadCount() {
        val inviter = signUp()
        val code = synchronized(LocalApiServer.store) { LocalApiServer.store.users.values.first { it.username == inviter }.inviteCode }
        signUp(code)
        signIn(inviter)
        val vm = NotificationsViewModel(repo).kept()
        show { NotificationsScreen(rememberNavController(), vm) }
        waitFor("two unread") { !vm.stateFlow.value.loading && vm.unreadCountFlow.value == 2 }
        shown("اعلان\u200cها (۲)")
        rule.onNodeWithText("دعوت موفق").performClick()
        waitFor("one read") { vm.unreadCountFlow.value == 1 && vm.stateFlow.value.items.single { it.title == "دعوت موفق" }.isRead }
        rule.onNodeWithText("دیده شدن همه").performClick()
        waitFor("all read") { vm.unreadCountFlow.value == 0 && vm.stateFlow.value.items.all { it.isRead } }
        shown("اعلان\u200cها")
        // The server kept it: a fresh inbox has nothing unread.
        val again = NotificationsViewModel(repo).kept()
        waitFor("reload") { !again.stateFlow.value.loading && again.stateFlow.value.items.size == 2 }
        waitFor("count") { again.unreadCountFlow.value == 0 }
    }

    /** Watch list by status, history, badges and the saved list follow what the user did. */
    @Test fun watchlistHistoryBadgesAndSavedFollowTheUser() {
        signUp()
        val garden = anime("starlight-garden")
        val courier = anime("moon-courier")
        runBlocking {
            assertTrue(repo.updateStatus(garden.id, "completed") is SuccessResult)
            assertTrue(repo.updateStatus(courier.id, "watching", 1) is SuccessResult)
            assertTrue(repo.saveWatchProgress(courier.id, courier.episodes.first().id, 1, 300, 300, false, courier.episodes.first().seasonId, courier.episodes.size, 1440)!!.success)
            assertTrue(repo.setFavorite(courier.id, true) is SuccessResult)
        }
        val watch = WatchlistViewModel(repo, context, SavedStateHandle(mapOf("status" to "completed"))).kept()
        show { WatchlistScreen(rememberNavController(), "completed", watch) }
        waitFor("completed tab") { !watch.state.value.loading && watch.state.value.items.isNotEmpty() }
        shown(garden.titleFa)
        rule.onAllNodesWithText(courier.titleFa).assertCountEquals(0)
        rule.onNodeWithText("در حال تماشا").performClick()
        waitFor("watching tab") { watch.state.value.status == "watching" && !watch.state.value.loading }
        shown(courier.titleFa)
        shown("قسمت ۱")

        closeScreens()
        val history = ListViewModel(repo).kept()
        show {
            val nav = rememberNavController()
            NavHost(nav, "history") {
                composable("history") { HistoryScreen(nav, history) }
                composable(AppRoutes.routes.last { it.startsWith("anime/") }) { Text("anime " + it.arguments?.getString("id") + "/" + it.arguments?.getString("slug")) }
            }
        }
        waitFor("history") { !history.stateFlow.value.loading }
        assertEquals(listOf(courier.titleFa), history.stateFlow.value.items.map { it.animeTitle })
        // A row opens its anime (DispatchAction 15: the slug made of the title's latin letters, "x" when it has none).
        rule.onNodeWithText(courier.titleFa).performClick()
        waitFor("anime page") { rule.onAllNodesWithText("anime ${courier.id}/x").fetchSemanticsNodes().isNotEmpty() }
        // Let the NavHost's transition finish before the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        rule.waitForIdle()
        closeScreens()

        val badges = BadgesViewModel(repo).kept()
        show { BadgesScreen(rememberNavController(), badges) }
        waitFor("badges") { !badges.uiState.value.loading }
        val earned = badges.uiState.value.badges.filterIsInstance<com.callaro.app.data.model.Badge>().filter { it.unlocked }.map { it.key }.toSet()
        assertEquals(setOf("first_episode", "finisher", "collector"), earned)

        val saved = OverviewViewModel(repo).kept()
        show { SavedScreen(rememberNavController(), saved) }
        waitFor("saved") { saved.saved.value?.any { it.animeId == courier.id } == true }
        saved.unsave(courier.id)
        waitFor("unsaved") { saved.saved.value?.none { it.animeId == courier.id } == true }
    }

    /** The invite card shows the user's code, copies it, and a sign-up with it earns the first reward. */
    @Test fun inviteCodeIsShownCopiedAndItsConversionsCount() {
        val inviter = signUp()
        val vm = InviteViewModel(repo).kept()
        show { InviteScreen(rememberNavController(), vm) }
        waitFor("invite") { vm.state.value.info != null }
        val code = vm.state.value.info!!.code
        assertTrue(code.startsWith("INV"))
        rule.onNodeWithText(code).performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals(code, clip?.getItemAt(0)?.text.toString())
        shown("۰ / ۱")
        // The "copied" toast times out before the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        closeScreens()

        signUp(code)
        signIn(inviter)
        val after = InviteViewModel(repo).kept()
        waitFor("after") { after.state.value.info != null }
        assertEquals(1, after.state.value.info!!.conversions)
        show { InviteScreen(rememberNavController(), after) }
        // The reward rows follow the code card in the invite list: scrolled to.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("۱ / ۵"))
        shown("دریافت شد")
        shown("۱ / ۵")
    }

    /** The about page's dashboard shows the server's announcements, counters and menu. */
    @Test fun dashboardShowsAnnouncementsStatsAndTheMenu() {
        val vm = StatsViewModel(repo).kept()
        show { AboutScreen(rememberNavController(), vm) }
        waitFor("dashboard") { !vm.uiState.value.loading }
        shown("برنامه هفتگی")
        shown("برنامه پخش")
        val animeCount = synchronized(LocalApiServer.store) { LocalApiServer.store.anime.size }
        assertEquals(animeCount.toLong(), vm.uiState.value.stats["anime_count"])
        shown("انیمه")
    }
    /** The update check finds the served release, downloads its APK and hands it to the installer. */
    @Test fun updateCheckFindsTheServedReleaseAndInstallsItsApk() {
        val info = (runBlocking { app.data.remote.FetchLatestRelease(repo) } as SuccessResult).data
        assertEquals(stubs.server.ExtRoutes.APP_VERSION, info.appVersion)
        assertTrue(app.genre.util.TextUtils2.isNewerThanBaseVersion(info.appVersion))
        assertTrue(info.apkDownloadUrl, info.apkDownloadUrl.endsWith(".apk"))
        // A plain holder: the download thread writes it outside any composition.
        val progress = object : androidx.compose.runtime.MutableState<app.download.DownloadProgress?> {
            override var value: app.download.DownloadProgress? = null
            override fun component1() = value
            override fun component2(): (app.download.DownloadProgress?) -> Unit = { value = it }
        }
        val done = runBlocking { downloadAndInstallApk(context, info.apkDownloadUrl, info, progress) }
        assertTrue(done.toString(), done is app.genre.util.ReadyToInstall)
        assertEquals(1f, progress.value!!.fraction)
        val install = shadowOf(context).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.callaro.app.provider", install.data!!.authority)
        // A link that is gone fails with a message and clears the progress.
        val gone = runBlocking { downloadAndInstallApk(context, info.apkDownloadUrl.replace(".apk", "-old.bin"), info.copy(appVersion = "0.0.1"), progress) }
        assertTrue(gone.toString(), gone is app.genre.util.ErrorResult)
        assertEquals(null, progress.value)
        // With GitHub out of reach the server's config answers: its direct link to the package is kept.
        stubs.server.ExtRoutes.releasesDown = true
        try {
            val config = (runBlocking { app.data.remote.FetchLatestRelease(repo) } as SuccessResult).data
            assertTrue(config.urlDirect, config.urlDirect.endsWith(".apk"))
        } finally {
            stubs.server.ExtRoutes.releasesDown = false
        }
    }
}
