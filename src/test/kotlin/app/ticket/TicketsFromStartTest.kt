package app.ticket

import com.callaro.app.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * From the app's start: a signed-in user opens "پشتیبانی" from the profile tab of a
 * started MainActivity, is refused an empty ticket, creates one, sees it listed, opens the
 * conversation, replies and closes it; then the contact card opens the contact form. A class of its own: only the first MainActivity a test JVM
 * launches gets frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class TicketsFromStartTest {
    @Test
    fun aTicketIsCreatedListedRepliedToAndClosedFromTheProfile() {
        val activity = AppScreen.launchSignedIn("sara", "sara1234")

        AppScreen.tap(activity, "پروفایل")
        AppScreen.tap(activity, "پشتیبانی")
        AppScreen.tap(activity, "ثبت تیکت جدید")
        // An empty ticket is refused: the send button waits for a subject and a message.
        assertFalse(AppScreen.isEnabled(activity, "ارسال تیکت"))
        AppScreen.type(activity, "موضوع تیکت", "پخش قسمت دوم قطع می‌شود")
        assertFalse(AppScreen.isEnabled(activity, "ارسال تیکت"))
        AppScreen.type(activity, "متن پیام شما", "از دقیقه دهم به بعد پخش نمی‌شود")
        assertTrue(AppScreen.isEnabled(activity, "ارسال تیکت"))
        AppScreen.tap(activity, "ارسال تیکت")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "پخش قسمت دوم قطع می‌شود"))

        AppScreen.tap(activity, "پخش قسمت دوم قطع می‌شود")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "از دقیقه دهم به بعد پخش نمی‌شود"))
        AppScreen.type(activity, "پاسخ خود را بنویسید...", "با مرورگر دیگری هم همین است")
        AppScreen.tap(activity, "ارسال")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "با مرورگر دیگری هم همین است"))

        AppScreen.tap(activity, "بستن تیکت")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "این تیکت بسته شده است"))

        // The support page's contact card opens the contact form, which refuses empty
        // fields and sends a filled one.
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppScreen.settle()
        AppScreen.tap(activity, "ارسال پیام")
        AppScreen.tap(activity, "ارسال")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "این فیلد الزامی است"))
        val before = synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size }
        AppScreen.type(activity, "نام", "سارا")
        AppScreen.type(activity, "ایمیل", "sara@example.com")
        AppScreen.type(activity, "پیام", "زیرنویس قسمت پنجم هماهنگ نیست")
        AppScreen.tap(activity, "ارسال")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "پیام شما ارسال شد"))
        assertEquals(before + 1, synchronized(LocalApiServer.store) { LocalApiServer.store.contacts.size })
    }
}
