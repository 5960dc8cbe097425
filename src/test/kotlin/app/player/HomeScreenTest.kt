package app.player

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.TabEvents
import browse.ListFilters
import com.callaro.app.data.model.FilterOption
import home.HomeViewModel
import home.HomeViewModelTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import navigation.AppRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/** The home screen over its view model and the local server, inside a NavHost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    companion object {
        /**
         * Starts the server once for the class.
         */
        @BeforeClass @JvmStatic fun server() { LocalApiServer.start() }
    }

    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var vm: HomeViewModel
    private lateinit var activity: ActivityController<ComponentActivity>
    private lateinit var nav: NavHostController

    /** HomeScreen as the "home" route of appNavGraph draws it; the other routes show their name. */
    private fun showHome(until: (home.UiState) -> Boolean = { it.data != null && it.characters.isNotEmpty() }) {
        // Each call makes a new view model and activity; tearDown relies on these lateinit fields,
        // so every test must call showHome first.
        vm = HomeViewModel(HomeViewModelTest.newRepository(ApplicationProvider.getApplicationContext()))
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent {
            // nav is assigned during composition, so it is usable only after settle has let that
            // composition run.
            nav = rememberNavController()
            MaterialTheme {
                NavHost(nav, "home") {
                    composable("home") {
                        HomeScreen(
                            nav,
                            { a -> nav.navigate(AppRoutes.animeRoute(a.summary.slug, a.summary.id, null)) },
                            { g -> ListFilters.selectedGenre.value = FilterOption(g.name, g.url); nav.navigate("list") },
                            vm,
                        )
                    }
                    listOf("anime/{id}/{slug}?ep={ep}", "list", "notifications", "section/{key}?title={title}", "characters/{id}").forEach { r -> composable(r) { Text(r) } }
                }
            }
        }
        // By default it waits until both the home data and the characters have loaded.
        settle(until)
    }

    /** Compose never idles while the loading spinner turns: waits on the view model first. */
    private fun settle(until: (home.UiState) -> Boolean) {
        // The 10-second deadline turns a stuck load into a failure that prints the state.
        val end = System.currentTimeMillis() + 10_000
        while (!until(vm.stateFlow.value)) {
            check(System.currentTimeMillis() < end) { "home state: ${vm.stateFlow.value}" }
            // idleFor moves the looper's clock and runs due main-thread tasks; the real sleep
            // gives background requests time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Once the state is ready, waitForIdle lets Compose draw it before assertions.
        rule.waitForIdle()
    }

    @After fun tearDown() {
        (activity.get().window.decorView as ViewGroup).removeAllViews()
        activity.pause().stop().destroy()
        vm.viewModelScope.cancel()
        // Compose's queued snapshot apply runs now: the looper's queue is dropped between tests (see SubscriptionScreensTest).
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Exact-text matches only; a title may appear in more than one place, so tests compare counts
     * instead of mere presence.
     */
    private fun count(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().size

    /**
     * The first node that supports scroll-to-key is the home column, which has the keys
     * "section-0", "characters-row", "news" and "genres".
     */
    private val column get() = rule.onAllNodes(hasScrollToKeyAction()).onFirst()

    @Test fun rowsShowTheServersData() {
        showHome()
        val s = vm.stateFlow.value
        val data = s.data!!
        column.performScrollToKey("section-0")
        rule.onAllNodesWithText(data.sections[0].title).onFirst().assertExists()
        column.performScrollToKey("characters-row")
        // The character row shows nameFa, or the name when nameFa is blank.
        rule.onNodeWithText(s.characters[0].nameFa.ifBlank { s.characters[0].name }).assertExists()
        column.performScrollToKey("news")
        rule.onAllNodesWithText(data.news[0].title).onFirst().assertExists()
    }

    @Test fun bannerTurnsToTheNextFeaturedAnime() {
        showHome()
        // Needs at least two featured anime.
        val featured = vm.stateFlow.value.data!!.featured
        val first = featured[0].summary.titleFa
        val second = featured[1].summary.titleFa
        val before = count(second)
        val beforeFirst = count(first)
        // Manual clock: the banner moves only when the test advances the time.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(4_000)
        // At 4000 ms the banner has not turned yet.
        assertEquals(before, count(second))
        rule.mainClock.advanceTimeBy(3_000)
        rule.waitForIdle()
        // By 7000 ms it has turned once: the second title shows in one more node and the first in
        // one less.
        assertEquals(before + 1, count(second))
        assertEquals(beforeFirst - 1, count(first))
        // autoAdvance is restored so later waits in the rule progress normally.
        rule.mainClock.autoAdvance = true
    }

    @Test fun reTapOfTheHomeTabScrollsBackToTheTopBar() {
        showHome()
        column.performScrollToKey("news")
        // After the scroll to the news row, the top bar's random-anime button is no longer
        // composed.
        rule.onNodeWithContentDescription("انیمه تصادفی").assertDoesNotExist()
        // Re-selecting the home tab is simulated by emitting "home"; the top bar must come back
        // within 5 seconds.
        TabEvents.reselected.tryEmit("home")
        rule.waitUntil(5_000) { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("انیمه تصادفی")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun clicksOpenTheirScreens() {
        showHome()
        val data = vm.stateFlow.value.data!!
        rule.onNodeWithContentDescription("اعلان‌ها").performClick()
        rule.waitForIdle()
        // Each tap is followed by a route check and popBackStack on the UI thread, so the next tap
        // starts from home.
        assertEquals("notifications", nav.currentDestination?.route)
        rule.runOnUiThread { nav.popBackStack() }
        rule.waitForIdle()
        rule.onAllNodesWithText(data.featured[0].summary.titleFa).onFirst().performClick()
        rule.waitForIdle()
        assertEquals("anime/{id}/{slug}?ep={ep}", nav.currentDestination?.route)
        // Back-stack arguments are strings, so the id is compared through toString.
        assertEquals(data.featured[0].summary.id.toString(), nav.currentBackStackEntry?.arguments?.getString("id"))
        rule.runOnUiThread { nav.popBackStack() }
        rule.waitForIdle()
        column.performScrollToKey("section-0")
        rule.onAllNodesWithText("مشاهده همه").onFirst().performClick()
        rule.waitForIdle()
        assertEquals("section/{key}?title={title}", nav.currentDestination?.route)
        // "section/{key}" receives the first section's key.
        assertEquals(data.sections[0].key, nav.currentBackStackEntry?.arguments?.getString("key"))
        rule.runOnUiThread { nav.popBackStack() }
        rule.waitForIdle()
        column.performScrollToKey("characters-row")
        val character = vm.stateFlow.value.characters.first()
        rule.onNodeWithText(character.nameFa.ifBlank { character.name }).performClick()
        rule.waitForIdle()
        assertEquals(character.id.toString(), nav.currentBackStackEntry?.arguments?.getString("id"))
        assertEquals("characters/{id}", nav.currentDestination?.route)
        rule.runOnUiThread { nav.popBackStack() }
        rule.waitForIdle()
        column.performScrollToKey("genres")
        val genre = data.genres.first()
        rule.onNodeWithText(genre.name).performClick()
        rule.waitForIdle()
        assertEquals("list", nav.currentDestination?.route)
        // The genre tap stores FilterOption(name, url), so the selected filter's value must equal
        // the genre's url.
        assertEquals(genre.url, ListFilters.selectedGenre.value?.value)
    }
}
