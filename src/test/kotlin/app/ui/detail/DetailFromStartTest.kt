package app.ui.detail

import android.app.Activity
import com.callaro.app.AppScreen
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.LocalApiServer

/**
 * From the app's start (MainActivity): an anime opened from home shows its sections with
 * the server's data; one of its genres opens the catalogue narrowed to that genre, one of its
 * characters the character's page (from the detail route). A class of its own: only the
 * first MainActivity of a test JVM gets frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DetailFromStartTest {
    private lateinit var activity: Activity

    private fun waitFor(text: String) = AppScreen.waitFor(activity, text)

    private fun back() {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppScreen.settle(1000)
    }

    @Test
    fun anAnimeFromHomeShowsItsSectionsAndItsGenreOpensTheCatalogue() {
        LocalApiServer.start()
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()
        waitFor("ترندها")
        AppScreen.scrollTo(activity, "موج آهنین")
        AppScreen.tap(activity, "موج آهنین", 1000)

        // The detail: story, stats and genres from the server.
        waitFor("خلاصه داستان")
        waitFor("Iron Tide")
        AppScreen.scrollTo(activity, "خلبانان جوان")
        AppScreen.scrollTo(activity, "سال انتشار")
        AppScreen.scrollTo(activity, "اکشن")

        // Its genre chip: the catalogue with that genre, which holds this anime and not a fantasy title.
        AppScreen.tap(activity, "اکشن", 1000)
        waitFor("سامورایی کاغذی")
        waitFor("موج آهنین")
        assertFalse(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "باغ نور ستاره"))

        // Back on the detail: its seasons, a character of its cast (opens the character's page), the comment.
        back()
        AppScreen.scrollTo(activity, "فصل‌ها و قسمت‌ها")
        AppScreen.scrollTo(activity, "رن تاکاگی")
        AppScreen.tap(activity, "رن تاکاگی", 1000)
        waitFor("خلبان تازه‌کار.")
        back()
        AppScreen.scrollTo(activity, "قسمت چهار عالی بود.")
    }
}
