package com.callaro.app

import android.content.Intent
import android.net.Uri
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * The app's start, its bottom bar and a deep link, run from MainActivity against the local server.
 * They run once MainActivity is in the build (until then they are skipped).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationTest {
    private val tabs = listOf("جست\u200cوجو", "اخبار", "خانه", "آرشیو", "پروفایل")
    private lateinit var origin: String

    @Before
    fun start() {
        assumeTrue("MainActivity is not in the build yet", AppScreen.mainActivity != null)
        origin = LocalApiServer.start()
    }

    @Test
    fun startShowsHomeInTheScaffold() {
        val activity = AppScreen.launch()
        val texts = AppScreen.texts(activity)
        tabs.forEach { assertTrue("tab $it missing: $texts", it in texts) }
        assertTrue(AppScreen.isSelected(activity, "خانه"))
    }

    @Test
    fun eachBottomBarEntryOpensItsRoute() {
        val activity = AppScreen.launch()
        for (tab in tabs.filter { it != "خانه" } + "خانه") {
            AppScreen.tap(activity, tab)
            assertTrue("$tab not selected after the tap", AppScreen.isSelected(activity, tab))
            tabs.filter { it != tab }.forEach { assertFalse(AppScreen.isSelected(activity, it)) }
        }
    }

    @Test
    fun deepLinkOpensTheAnime() {
        val found = URL("$origin/xapi/v1/anime?search=moon").readText()
        val id = Regex("\"id\"\\s*:\\s*(\\d+)").find(found)!!.groupValues[1]
        val activity = AppScreen.launch(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://anime/$id/moon-courier")))
        val texts = AppScreen.texts(activity)
        assertTrue("anime title missing: $texts", texts.any { "پیک ماه" in it })
        // The anime route is not a tab route: no bottom bar.
        assertFalse(texts.containsAll(tabs))
    }
}
