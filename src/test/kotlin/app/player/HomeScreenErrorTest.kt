/*
 * A single test shows the home screen with the server stopped, checks that the error is shown,
 * restarts the server and checks that retry loads the data. The origin is saved while the server
 * runs and set as a system property before the repository is built, so the repository points at
 * it. The finally block tears down the activity and view model and starts the server again
 * whatever the outcome.
 */
package app.player

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import home.HomeViewModel
import home.HomeViewModelTest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.cancel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/** The home screen with the server stopped, then restarted (a class of its own: it stops the server). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenErrorTest {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun serverDownShowsTheErrorAndRetryReloads() {
        // start() returns the origin the repository will use, recorded before the server is
        // stopped.
        val origin = LocalApiServer.start()
        LocalApiServer.stop()
        System.setProperty(LocalApiServer.ORIGIN_PROPERTY, origin)
        val vm = HomeViewModel(HomeViewModelTest.newRepository(ApplicationProvider.getApplicationContext()))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity.get().setContent {
            val nav = rememberNavController()
            MaterialTheme { NavHost(nav, "home") { composable("home") { HomeScreen(nav, {}, {}, vm) } } }
        }
        // Compose never idles while the loading spinner turns: waits on the view model first.
        fun settle(until: (home.UiState) -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!until(vm.stateFlow.value)) {
                check(System.currentTimeMillis() < end) { "home state: ${vm.stateFlow.value}" }
                shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
                Thread.sleep(20)
            }
        }
        try {
            settle { it.error != null }
            // The error text comes from the view model's own state, so the screen must show
            // exactly that message.
            rule.onNodeWithText(vm.stateFlow.value.error!!).assertExists()
            LocalApiServer.start()
            // Only one clickable node may exist in the error state, or the lookup fails.
            rule.onNode(hasClickAction()).performClick() // the error state's one button: retry
            settle { it.data != null }
            // A node from the loaded home screen's top bar proves the data arrived.
            rule.onNodeWithContentDescription("انیمه تصادفی").assertExists()
        } finally {
            (activity.get().window.decorView as ViewGroup).removeAllViews()
            activity.pause().stop().destroy()
            vm.viewModelScope.cancel()
            LocalApiServer.start()
        }
    }
}
