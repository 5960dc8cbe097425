package com.callaro.app

import android.content.Intent
import android.net.Uri
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * A deep link opens its anime, run from MainActivity against the local server. A class of its own:
 * Compose's frame dispatcher under Robolectric serves only the first activity a test JVM launches
 * (surefire forks a JVM per class).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DeepLinkTest {
    private val tabs = listOf("جست\u200cوجو", "اخبار", "خانه", "آرشیو", "پروفایل")
    private val origin = LocalApiServer.start()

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
