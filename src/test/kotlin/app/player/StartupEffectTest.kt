package app.player

import com.callaro.app.AppScreen
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * MainActivity's content runs the start-up effect (StartupEffect: startupTask) once: the server
 * counts one visit from the app's start. A class of its own (one MainActivity per test JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartupEffectTest {
    @Test
    fun theStartRecordsOneVisit() {
        assumeTrue("MainActivity is not in the build yet", AppScreen.mainActivity != null)
        val origin = LocalApiServer.start()
        fun visits() = Regex("\"visit_count\"\\s*:\\s*(\\d+)").find(URL("$origin/xapi/v1/stats").readText())!!.groupValues[1].toInt()
        val before = visits()
        AppScreen.launch()
        assertEquals(before + 1, visits())
    }
}
