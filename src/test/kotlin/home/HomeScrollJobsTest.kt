/*
 * Tests two home coroutine jobs in bare activities. The first drives the banner's auto-turn with a
 * manual main clock. The second drives HomeCollectJob through TabEvents.reselected. Each activity
 * is recorded so @After can destroy it, and the shared ViewModelStore is cleared there, so the
 * loops stop between tests.
 */
package home

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import app.navigation.TabEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The banner turns by itself, and a re-tap of the home tab scrolls up.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScrollJobsTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * Every activity a test builds, so closeActivities can end its composition.
     */
    private val activities = mutableListOf<ActivityController<ComponentActivity>>()

    // The banner loop and the event collection run until their composition ends.
    private val store = ViewModelStore()
    @After fun closeActivities() {
        // Destroying the activity disposes its composition and cancels its LaunchedEffects.
        // Clearing the store clears the HomeViewModel built through it.
        activities.forEach { it.pause().stop().destroy() }
        store.clear()
    }

    @Test fun bannerTurnsEverySixSecondsAndPausesWhileDragged() {
        lateinit var pager: PagerState
        val paused: MutableState<Boolean> = mutableStateOf(false)
        val items = listOf("a", "b", "c")
        // With auto-advance off, composition time moves only through advanceTimeBy, so each delay
        // below is counted exactly.
        rule.mainClock.autoAdvance = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += activity
        activity.get().setContent {
            pager = rememberPagerState(pageCount = { items.size })
            val owner = LocalLifecycleOwner.current
            // Two effects share the pager and paused: BannerAutoScrollJob also gets the lifecycle
            // owner, and BannerScrollJob is keyed on the pager.
            LaunchedEffect(Unit) { BannerAutoScrollJob(items, owner, pager, paused) }
            LaunchedEffect(pager) { pager.BannerScrollJob(paused) }
            HorizontalPager(pager, Modifier.fillMaxSize()) { Text(items[it]) }
        }
        rule.mainClock.advanceTimeBy(4_000)
        rule.waitForIdle()
        assertEquals(0, pager.currentPage)
        rule.mainClock.advanceTimeBy(2_000)
        rule.waitForIdle()
        // 4 s left page 0 and 6 s reached page 1, so the first turn comes between 4 and 6 s.
        assertEquals(1, pager.currentPage)
        paused.value = true
        rule.mainClock.advanceTimeBy(7_000)
        rule.waitForIdle()
        // Paused for 7 s, more than one period, the pager stays on page 1.
        assertEquals(1, pager.currentPage)
        paused.value = false
        rule.mainClock.advanceTimeBy(12_000)
        rule.waitForIdle()
        // 12 s unpaused gives two turns: 1 to 2, then 2 wraps to 0 of three pages.
        assertEquals(0, pager.currentPage) // 2, then wraps to 0
    }

    @Test fun reTapOfTheHomeTabScrollsTheListToTheTop() {
        // Starts at row 30, so the reader below is true before any event.
        val list = LazyListState(30)
        stubs.server.LocalApiServer.start()
        val repo = HomeViewModelTest.newRepository(ApplicationProvider.getApplicationContext())
        // Built through the test's own store, so closeActivities can clear it.
        val vm = ViewModelProvider(store, viewModelFactory { initializer { HomeViewModel(repo) } })[HomeViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activities += activity
        activity.get().setContent {
            LaunchedEffect(Unit) { HomeCollectJob(list, vm)() }
            LazyColumn(state = list, modifier = Modifier.fillMaxSize()) {
                items(60) { Box(Modifier.height(80.dp)) { Text("row $it") } }
            }
        }
        rule.waitForIdle()
        assertTrue(PagerStateReader(list, 0).invoke() as Boolean) // the back-to-top button shows
        TabEvents.reselected.tryEmit("list")
        rule.waitForIdle()
        // A reselect of "list" leaves the list where it was; only "home" scrolls it.
        assertEquals(30, list.firstVisibleItemIndex)
        TabEvents.reselected.tryEmit("home")
        // The scroll to the top animates, so the index is polled for up to 5 s.
        rule.waitUntil(5_000) { list.firstVisibleItemIndex == 0 }
        // Back at row 0, the reader turns false, so the back-to-top button would hide.
        assertFalse(PagerStateReader(list, 0).invoke() as Boolean)
    }
}
