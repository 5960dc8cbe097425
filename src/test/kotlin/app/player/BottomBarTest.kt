/*
 * Hosts BottomNavItem under a NavHost whose routes come from navItems, each route drawing a
 * "screen <route>" label. It checks that tapping a tab navigates to its route. Tapping the tab
 * that is already open must emit its route on TabEvents.reselected without navigating.
 */
package app.player

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.TabEvents
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's bottom bar (NavigationBar.kt) over a nav host with its five tab routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomBarTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun eachTabOpensItsRouteAndTheOpenTabIsReselected() {
        // Assigned inside the composition, so it is set once setContent has run its first frame.
        lateinit var nav: NavHostController
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme {
                nav = rememberNavController()
                // Feeds the current route back into the bar; before the first entry exists, the
                // bar is given "home".
                val entry by nav.currentBackStackEntryAsState()
                Column {
                    NavHost(nav, startDestination = "home") {
                        navItems.forEach { tab -> composable(tab.route) { Text("screen ${tab.route}") } }
                    }
                    BottomNavItem(entry?.destination?.route ?: "home", nav)
                }
            }
        }
        // Pins the tab order. The loop below skips "home" because it is the start destination.
        assertEquals(listOf("search", "news", "home", "list", "profile"), navItems.map { it.route })
        // Visits search, news, list and profile in turn. Each click must land on that route and
        // show its placeholder text.
        for (tab in navItems.filter { it.route != "home" }) {
            rule.onNodeWithText(tab.label).performClick()
            rule.waitForIdle()
            assertEquals(tab.route, nav.currentDestination?.route)
            rule.onNodeWithText("screen ${tab.route}").assertExists()
        }
        // After the loop this is "profile", the last tab clicked.
        val open = nav.currentDestination?.route!!
        // UNDISPATCHED starts collecting at once, so the subscription exists before the click
        // below. A later start could miss the emission if the flow does not replay it.
        val reselected = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { TabEvents.reselected.first() }
        rule.onNodeWithText(navItems.first { it.route == open }.label).performClick()
        rule.waitForIdle()
        // The 5 s timeout makes a missing event fail the test instead of hanging it.
        assertEquals(open, runBlocking { withTimeout(5_000) { reselected.await() } })
        // Reselecting leaves the destination unchanged.
        assertEquals(open, nav.currentDestination?.route)
    }
}
