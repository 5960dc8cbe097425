/*
 * Checks home navigation. The actions run against a NavHost whose destinations only show a word,
 * with route patterns the assertions compare against. The first test loads home data from the
 * local server through HomeDataLoader. It invokes AnimeSummaryAction and NewsItemAction on the UI
 * thread, then reads the current route and its id argument from the back stack. The second renders
 * SupportScreenContent in mode 1 and clicks its weekly shortcut.
 */
package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.data.remote.HomeDataLoader
import app.genre.util.SuccessResult
import com.callaro.app.data.model.HomeData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

// A home card opens the anime's page and a news card its news, with the server's items.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeClicksTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun cardOpensTheAnimeAndNewsOpensTheNews() {
        LocalApiServer.start()
        val repo = HomeViewModelTest.newRepository(ApplicationProvider.getApplicationContext())
        // The cast to SuccessResult makes a failed load fail the test here, before anything is
        // shown.
        val data = (runBlocking { HomeDataLoader(repo, true).execute() } as SuccessResult).data as HomeData
        // Assigned inside the composition, so it is read only after waitForIdle has let the first
        // frame run.
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                composable("home") { Text("home") }
                // The anime route carries id and slug in the path and ep as a query.
                composable("anime/{id}/{slug}?ep={ep}") { Text("anime") }
                composable("news/{id}") { Text("news") }
                composable("weekly") { Text("weekly") }
            }
        }
        rule.waitForIdle()
        val anime = data.sections.first().items.first()
        // NavController calls belong on the main thread, hence runOnUiThread; waitForIdle then
        // lets the NavHost settle on the new entry.
        rule.runOnUiThread { AnimeSummaryAction(nav, anime, 0).invoke() }
        rule.waitForIdle()
        assertEquals("anime/{id}/{slug}?ep={ep}", nav.currentDestination?.route)
        // The id comes back as a string argument parsed from the route path, so it is compared
        // with id.toString().
        assertEquals(anime.id.toString(), nav.currentBackStackEntry?.arguments?.getString("id"))
        val news = data.news.first()
        rule.runOnUiThread { NewsItemAction(nav, news, 0).invoke() }
        rule.waitForIdle()
        assertEquals("news/{id}", nav.currentDestination?.route)
        assertEquals(news.id.toString(), nav.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test fun weeklyShortcutOpensTheSchedule() {
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            NavHost(nav, "home") {
                // The controller itself is passed as onBack; the weekly shortcut's click must
                // navigate with it.
                composable("home") { SupportScreenContent(onBack = nav, mode = 1) }
                composable("weekly") { Text("weekly") }
            }
        }
        rule.onNodeWithText("برنامه پخش هفتگی").performClick()
        rule.waitForIdle()
        assertEquals("weekly", nav.currentDestination?.route)
    }
}
