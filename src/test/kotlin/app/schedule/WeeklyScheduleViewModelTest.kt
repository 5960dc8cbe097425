package app.schedule

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.getCurrentEnglishDayKey
import com.callaro.app.CallaRoApp
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.LocalApiServer

/** The weekly schedule: seven tabs from Saturday, today's tab open, items filed under their Iran day. */
@RunWith(RobolectricTestRunner::class)
class WeeklyScheduleViewModelTest {
    /** The app's own view model over the local server, once its first load has ended. */
    private fun loadedWeek(): WeeklyScheduleViewModel {
        LocalApiServer.start()
        val app = ApplicationProvider.getApplicationContext<CallaRoApp>()
        val repo = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java).userRepository()
        val vm = WeeklyScheduleViewModel(repo)
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.state.value.isLoading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm
    }

    @Test
    fun sevenDaysFromSaturdayWithTodayOpen() {
        val vm = loadedWeek()
        val s = vm.state.value
        assertFalse(s.isLoading)
        assertNull(s.error)
        assertEquals(listOf("شنبه", "یکشنبه", "دوشنبه", "سه\u200cشنبه", "چهارشنبه", "پنج\u200cشنبه", "جمعه"), s.days.map { it.fa })
        assertEquals(getCurrentEnglishDayKey(Region.IRAN), s.days[s.selectedIndex].key)
        val items = s.days.flatMap { it.items }
        assertTrue(items.isNotEmpty())
        // Each item sits under its Iran day, sorted by Iran time.
        s.days.forEach { day ->
            day.items.forEach { assertTrue(day.key.startsWith(it.iranDayKey.trimEnd('s'), ignoreCase = true)) }
            assertEquals(day.items.map { it.iranTime }.sorted(), day.items.map { it.iranTime })
        }
    }

    @Test
    fun theWeekIsSharedByAnimeId() {
        val vm = loadedWeek()
        // the cards of other screens read each anime's weekly item from this map (their badges)
        val items = vm.state.value.days.flatMap { it.items }
        assertTrue(items.isNotEmpty())
        assertEquals(items.associateBy { it.summary.id }, WeeklyItemPublisher.itemsFlow.value)
    }
}
