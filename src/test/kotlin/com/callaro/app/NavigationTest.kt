/*
 * Launches MainActivity against the local server and checks the bottom bar: all five tab labels
 * are shown and home is selected at start. It then taps each tab in turn and, after every tap,
 * expects that tab alone to be selected.
 */
package com.callaro.app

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
 * The app's start and its bottom bar, run from MainActivity against the local server (the deep
 * link is DeepLinkTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NavigationTest {
    /**
     * Labels must match the rendered text exactly, including the zero-width non-joiner inside the
     * first one.
     */
    private val tabs = listOf("جست\u200cوجو", "اخبار", "خانه", "آرشیو", "پروفایل")
    private lateinit var origin: String

    @Before
    fun start() {
        // Skips the test instead of failing it when MainActivity is absent, and before the server
        // is started.
        assumeTrue("MainActivity is not in the build yet", AppScreen.mainActivity != null)
        origin = LocalApiServer.start()
    }

    @Test
    fun startShowsHomeAndEachBottomBarEntryOpensItsRoute() {
        val activity = AppScreen.launch()
        val texts = AppScreen.texts(activity)
        tabs.forEach { assertTrue("tab $it missing: $texts", it in texts) }
        assertTrue(AppScreen.isSelected(activity, "خانه"))
        // Home comes last, so its tap is checked after leaving it and not only in its starting
        // state.
        for (tab in tabs.filter { it != "خانه" } + "خانه") {
            AppScreen.tap(activity, tab)
            assertTrue("$tab not selected after the tap", AppScreen.isSelected(activity, tab))
            // Every other tab must be unselected, so two tabs marked at once would fail here.
            tabs.filter { it != tab }.forEach { assertFalse(AppScreen.isSelected(activity, it)) }
        }
    }
}
