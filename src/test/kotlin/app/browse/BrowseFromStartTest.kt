package app.browse

import android.app.Activity
import androidx.activity.ComponentActivity
import com.callaro.app.AppScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.LocalApiServer

/**
 * From the app's start (MainActivity): the catalogue from the bottom bar searched by typed
 * text, the search tab's instant results and empty state, a home section's list with its layout
 * toggle, and a character card's detail with its anime.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class BrowseFromStartTest {
    private lateinit var activity: Activity

    private fun texts() = AppScreen.texts(activity)

    private fun waitFor(text: String, millis: Long = 20_000) = AppScreen.waitFor(activity, text, millis)

    private fun back() {
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppScreen.settle(1000)
    }

    @Test
    fun theBrowseJobsRunFromTheStart() {
        LocalApiServer.start()
        // Frames follow the looper's clock (posters shimmer while loading, as in HomeFromStartTest).
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()
        waitFor("ترندها")

        // Catalogue ("list") from the bottom bar: the typed search narrows it to the server's hits.
        AppScreen.tap(activity, "آرشیو", 1000)
        waitFor("باغ نور ستاره")
        AppScreen.type(activity, "جستجوی نام فارسی یا انگلیسی در آرشیو…", "iron")
        AppScreen.submit(activity, "iron")
        waitFor("موج آهنین")
        assertFalse(texts().toString(), texts().any { "باغ نور ستاره" in it })

        // Search tab: instant results while typing, and the empty state for text nothing matches.
        AppScreen.tap(activity, "جست\u200cوجو", 1000)
        AppScreen.type(activity, "نام انیمه را بنویسید", "moon")
        waitFor("پیک ماه")
        AppScreen.type(activity, "moon", "zzqqxx")
        waitFor("موردی یافت نشد")

        // A home section's "more": its list (AnimeListContent), switched to rows by the toggle.
        AppScreen.tap(activity, "خانه", 1000)
        AppScreen.scrollTo(activity, "آخرین اخبار انیمه")
        AppScreen.tap(activity, "مشاهده همه", 1000)
        waitFor("نمای لیستی")
        AppScreen.tap(activity, "نمای لیستی", 1000)
        waitFor("نمای پوستری")
        back()

        // A character card: the detail with its appearances (role badge), whose card opens the anime.
        AppScreen.scrollTo(activity, "لینا هوشیزورا")
        AppScreen.tap(activity, "لینا هوشیزورا", 1000)
        waitFor("باغبان جوانی که ستاره‌ها را می‌شنود.")
        waitFor("نقش اصلی")
        AppScreen.tap(activity, "نقش اصلی", 1000)
        waitFor("خلاصه داستان")
    }
}
