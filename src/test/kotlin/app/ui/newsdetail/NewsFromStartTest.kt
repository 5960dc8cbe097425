package app.ui.newsdetail

import com.callaro.app.AppScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start: the "اخبار" tab of a started MainActivity shows the server's news,
 * a category chip narrows it, a news item opens with its body, related news and comments, an empty
 * comment is refused and a written one appears. A class of its own: only the first MainActivity a
 * test JVM launches gets frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewsFromStartTest {
    @Test
    fun theNewsTabListsFiltersOpensAndTakesAComment() {
        val activity = AppScreen.launchSignedIn("demo", "demo1234")

        AppScreen.tap(activity, "اخبار")
        val first = "فصل سوم باغ نور ستاره تأیید شد"
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, first))

        // A category chip narrows the list; "همه" brings every category back.
        AppScreen.tap(activity, "novel")
        assertFalse(AppScreen.sees(activity, first))
        assertTrue(AppScreen.sees(activity, "پیک ماه پرفروش‌ترین رمان ماه"))
        AppScreen.tap(activity, "همه")
        assertTrue(AppScreen.sees(activity, first))

        // The item opens with its body, related news and comments.
        AppScreen.tap(activity, first)
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "استودیو لومن ساخت فصل سوم را اعلام کرد."))
        AppScreen.scrollTo(activity, "اخبار مرتبط")
        AppScreen.scrollTo(activity, "بالاخره!")

        // An empty comment is refused; a written one appears.
        AppScreen.scrollTo(activity, "دیدگاه خود را بنویسید…")
        AppScreen.tap(activity, "ارسال دیدگاه")
        assertTrue(AppScreen.sees(activity, "لطفاً همه موارد لازم را پر کنید"))
        AppScreen.type(activity, "دیدگاه خود را بنویسید…", "از آغاز برنامه نوشتم")
        AppScreen.tap(activity, "ارسال دیدگاه")
        AppScreen.scrollTo(activity, "از آغاز برنامه نوشتم")
    }
}
