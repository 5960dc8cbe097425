package home

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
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
 * From the app's start (MainActivity): the server down shows the error state and retry
 * loads; every row shows the local server's data; the carousel turns by itself; each kind of click
 * opens its screen; signed in, a pull reloads the continue-watching row and the unread badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class HomeFromStartTest {
    private lateinit var activity: Activity

    private fun texts() = AppScreen.texts(activity)

    private fun waitFor(text: String, millis: Long = 20_000) = AppScreen.waitFor(activity, text, millis)

    /** The carousel's page: the texts between the top bar and the weekly shortcut. */
    private fun carousel() = texts().dropWhile { it != "دانلودها" }.takeWhile { it != "برنامه پخش هفتگی" }

    /** Taps [label] on home, checks the screen it opens shows [shows], and goes back. */
    private fun opens(label: String, shows: String, scrollTo: String = label) {
        AppScreen.scrollTo(activity, scrollTo)
        AppScreen.tap(activity, label, 1000)
        waitFor(shows)
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppScreen.settle(1000)
    }

    /** A finger pulling the list down from the top (pull to refresh). */
    private fun pullDown() {
        val root = activity.window.decorView
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, at: Long) =
            MotionEvent.obtain(t, t + at, action, 600f, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, 900f, 0)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 900f + i * 60f, i * 16L)
        touch(MotionEvent.ACTION_UP, 2100f, 340)
        AppScreen.settle(2000)
    }

    @Test
    fun theHomeJobsRunFromTheStart() {
        // The server stopped: the app points at its closed port and shows the error state.
        val origin = LocalApiServer.start()
        LocalApiServer.stop()
        System.setProperty(LocalApiServer.ORIGIN_PROPERTY, origin)
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()
        waitFor("تلاش مجدد")
        assertFalse(texts().toString(), "ترندها" in texts())

        // Server up again: retry loads the rows.
        LocalApiServer.start()
        AppScreen.tap(activity, "تلاش مجدد", 500)
        waitFor("ترندها")
        val first = carousel()
        assertTrue(first.toString(), "باغ نور ستاره" in first)
        AppScreen.settle(7000)
        assertTrue("carousel still on ${carousel()}", "باغ نور ستاره: فیلم" in carousel())

        // Every row with the server's items: weekly, trends, sections, characters, genres, news.
        listOf("Iron Tide", "#1", "تازه‌ترین قسمت‌ها", "در حال پخش", "پربازدیدها", "Clockwork Sky",
            "لینا هوشیزورا", "Fantasy", "تریلر تازه موج آهنین").forEach { AppScreen.scrollTo(activity, it) }
        // A re-tap of the home tab brings the list back to its top.
        AppScreen.tap(activity, "خانه", 1000)
        assertTrue(texts().toString(), "برنامه پخش هفتگی" in texts())

        // One click of each kind opens its screen.
        opens("انیمه تصادفی", "خلاصه داستان")
        opens("اعلان‌ها", "ابتدا وارد حساب کاربری شوید")
        opens("جست‌وجو", "نام انیمه را بنویسید")
        opens("دانلودها", "هنوز دانلودی ندارید")
        opens("باغ نور ستاره: فیلم", "Starlight Garden: The Movie")
        opens("مشاهده همه", "جدول انتشار قسمت‌های جدید انیمه‌ها")
        opens("Clockwork Sky", "شهری معلق که ساعت بزرگش از کار افتاده است.")
        opens("لینا هوشیزورا", "باغبان جوانی که ستاره‌ها را می‌شنود.")
        opens("Fantasy", "حذف fantasy")
        opens("تریلر تازه موج آهنین", "تریلر نیمه دوم فصل منتشر شد.")
        opens("همه اخبار", "جشنواره انیمیشن پاییز")
        // Scrolled this far, the first "more" on screen is the airing section's: its list.
        opens("مشاهده همه", "نمای لیستی", scrollTo = "آخرین اخبار انیمه")

        // Signed in, a pull reloads: continue watching and the unread badge come from the server.
        AppScreen.tap(activity, "پروفایل", 1000)
        AppScreen.tap(activity, "ورود / ثبت\u200cنام", 1000)
        AppScreen.type(activity, "نام کاربری یا ایمیل", "demo")
        AppScreen.type(activity, "رمز عبور", "demo1234")
        AppScreen.tap(activity, "ورود به حساب", 1000)
        waitFor("@demo")
        AppScreen.tap(activity, "خانه", 1000)
        AppScreen.tap(activity, "خانه", 1000)
        pullDown()
        waitFor("ادامه تماشا")
        assertTrue(texts().toString(), "قسمت 2" in texts())
        assertTrue("no unread badge: ${texts()}", texts().zipWithNext().any { it == "اعلان‌ها" to "2" })
    }
}
