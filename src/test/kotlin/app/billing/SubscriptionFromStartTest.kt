package app.billing

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import com.callaro.app.AppScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * From the app's start: the subscription link of a started MainActivity shows a signed-in
 * user the plans; a wrong coupon shows its message, a valid one lowers the price; buying opens the
 * payment URL and the account stays unpaid; the orders entry of the settings lists the order and
 * pays it; a paid user (set by test code) copies the offered code and cancels the subscription. A
 * class of its own: only the first MainActivity a test JVM launches gets frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SubscriptionFromStartTest {
    @Test
    fun plansCouponBuyingAndTheOrderFromALinkAndTheSettings() {
        val home = AppScreen.launchSignedIn("sara", "sara1234")
        val activity = home as ComponentActivity
        val link = activity.javaClass.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
        link.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse("streamapp://section/subscription")))
        AppScreen.settle()

        AppScreen.scrollTo(activity, "اشتراک یک‌ماهه")
        AppScreen.scrollTo(activity, "۱۵۰,۰۰۰ تومان")
        AppScreen.scrollTo(activity, "کد تخفیف")
        AppScreen.type(activity, "کد تخفیف", "WRONG1")
        AppScreen.tap(activity, "اعمال کد")
        AppScreen.scrollTo(activity, "کد تخفیف نامعتبر یا منقضی شده است")
        AppScreen.type(activity, "WRONG1", "WELCOME10") // the first commit's field: its placeholder goes once typed in
        AppScreen.tap(activity, "اعمال کد")
        AppScreen.scrollTo(activity, "۱۳۵,۰۰۰ تومان")

        AppScreen.scrollTo(activity, "خرید اشتراک یک‌ماهه")
        AppScreen.tap(activity, "خرید اشتراک یک‌ماهه")
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!, opened.dataString!!.startsWith("${LocalApiServer.origin}/pay/"))
        // The payment service is not rebuilt: the account stays unpaid.
        AppScreen.scrollTo(activity, "با اشتراک ویژه")

        activity.onBackPressedDispatcher.onBackPressed()
        AppScreen.settle()
        AppScreen.tap(activity, "پروفایل")
        AppScreen.tap(activity, "تنظیمات")
        AppScreen.scrollTo(activity, "سفارش\u200cها و تراکنش\u200cها")
        AppScreen.tap(activity, "سفارش\u200cها و تراکنش\u200cها")
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "اشتراک یک‌ماهه"))
        assertTrue(AppScreen.sees(activity, "جزئیات"))
        // The open order is paid through its payment link.
        AppScreen.tap(activity, "پرداخت")
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.startsWith("${LocalApiServer.origin}/pay/"))

        // Once paid (test code only), the subscription shows as active; the offered code is copied
        // and applied; the subscription is cancelled.
        markPaidForTest("sara", 30)
        link.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse("streamapp://section/subscription")))
        AppScreen.settle()
        AppScreen.scrollTo(activity, "کپی کد AKUMA20")
        AppScreen.tap(activity, "کپی کد AKUMA20")
        // The first commit's body sends its message to the screen, which shows it as a toast.
        assertEquals("کد تخفیف AKUMA20 کپی و اعمال شد!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        AppScreen.scrollTo(activity, "لغو اشتراک")
        AppScreen.tap(activity, "لغو اشتراک")
        AppScreen.tap(activity, "بله، لغو کن")
        assertFalse(AppScreen.texts(activity).toString(), AppScreen.sees(activity, "لغو اشتراک"))
    }
}
