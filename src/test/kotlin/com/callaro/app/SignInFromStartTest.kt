package com.callaro.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubs.google.GoogleSignInStandIn
import stubs.server.LocalApiServer

/**
 * The sign-in jobs from the app's start, through the profile tab as a user goes: register, sign out
 * from the profile's logout row, sign in (empty field, wrong password), forgot and reset the
 * password, the browser and bot sign-ins, and a third-party sign-in's callback link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class SignInFromStartTest {
    private lateinit var activity: Activity

    private fun see(text: String) {
        val texts = AppScreen.texts(activity)
        assertTrue("\"$text\" not on screen: $texts", texts.any { text in it })
    }

    /** Waits (main looper and real time, for the server and the polls) until [text] shows. */
    private fun waitFor(text: String, millis: Long = 20_000) = AppScreen.waitFor(activity, text, millis)

    private fun tap(label: String) = AppScreen.tap(activity, label, 1000)

    private fun openLogin() {
        tap("پروفایل")
        tap("ورود / ثبت\u200cنام")
        see("خوش آمدید")
    }

    private fun signOut(username: String) {
        tap("پروفایل")
        waitFor("@$username")
        tap("خروج از حساب")
        tap("خروج")
        tap("پروفایل")
        waitFor("ورود / ثبت\u200cنام")
    }

    private fun signIn(username: String, password: String) {
        AppScreen.type(activity, "نام کاربری یا ایمیل", username)
        AppScreen.type(activity, "رمز عبور", password)
        tap("ورود به حساب")
    }

    /** The link the app handed to the browser, opened there and signed in with demo's credentials. */
    private fun signInInBrowser() {
        val opened = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
            ?: shadowOf(activity).nextStartedActivity ?: error("no browser opened")
        val form = FormBody.Builder().add("username_or_email", "demo").add("password", "demo1234").build()
        OkHttpClient().newCall(Request.Builder().url(opened.dataString!!).post(form).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun theSignInJobsRunFromTheStart() {
        LocalApiServer.start()
        // No newer release: the update dialog is modal, and these forms are driven behind none.
        stubs.server.ExtRoutes.servedVersion = "2.70.41"
        // Frames only as the test's clock moves: a turning spinner would otherwise run the clock
        // (and the sign-in polls with it) on by itself.
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()

        // Register: the form's own error for the empty name, then the new account's profile.
        openLogin()
        tap("حساب ندارید؟ ثبت\u200cنام کنید")
        see("ساخت حساب کاربری")
        AppScreen.type(activity, "نام کاربری (انگلیسی)", "kian_m")
        AppScreen.type(activity, "ایمیل", "kian@example.com")
        AppScreen.type(activity, "رمز عبور", "kian12345")
        AppScreen.type(activity, "تکرار رمز عبور", "kian12345")
        tap("ایجاد حساب")
        see("نام و نام خانوادگی را وارد کنید")
        AppScreen.type(activity, "نام و نام خانوادگی", "کیان محمدی")
        tap("ایجاد حساب")
        waitFor("@kian_m")
        see("کیان محمدی")

        // Sign out from the profile's logout row, then sign in: empty field, wrong password, right one.
        signOut("kian_m")
        tap("ورود / ثبت\u200cنام")
        tap("ورود به حساب")
        see("نام کاربری و رمز عبور را وارد کنید")
        signIn("kian_m", "not-my-password")
        waitFor("نام کاربری یا رمز عبور نادرست است")
        signIn("kian_m", "kian12345")
        waitFor("@kian_m")

        // Forgot and reset: the mailed code sets a new password, which then signs in.
        signOut("kian_m")
        tap("ورود / ثبت\u200cنام")
        tap("فراموشی رمز عبور")
        see("بازیابی رمز عبور")
        AppScreen.type(activity, "ایمیل", "kian@example.com")
        tap("ارسال کد بازیابی")
        waitFor("کد بازیابی")
        val code = Regex("\\d{6}").find(LocalApiServer.lastMail("kian@example.com")!!)!!.value
        AppScreen.type(activity, "کد بازیابی", code)
        AppScreen.type(activity, "رمز عبور جدید", "kian-new-pass")
        tap("تغییر رمز عبور")
        waitFor("خوش آمدید")
        signIn("kian_m", "kian-new-pass")
        waitFor("@kian_m")

        // Browser sign-in: the opened page signs in, the app's poll picks the session up.
        signOut("kian_m")
        tap("ورود / ثبت\u200cنام")
        tap("ورود از طریق مرورگر")
        signInInBrowser()
        waitFor("@demo")

        // The bot sign-in: the bot link, opened, signs in the same way.
        signOut("demo")
        tap("ورود / ثبت\u200cنام")
        tap("ورود با ربات تلگرام")
        signInInBrowser()
        waitFor("@demo")

        // A third-party sign-in returns through the app's callback link; the app verifies its token.
        signOut("demo")
        val (token, refresh) = GoogleSignInStandIn.signIn("sara@callaro.test")!!
        val link = Uri.parse("streamapp://auth/callback?token=$token&refresh=$refresh")
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent(Intent.ACTION_VIEW, link)))
        waitFor("@sara")
    }
}
