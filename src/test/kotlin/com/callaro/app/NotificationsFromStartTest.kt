package com.callaro.app

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.LocalApiServer

/**
 * From the app's start: signed in, the profile menu opens the notifications with
 * their unread count; "mark all read" clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NotificationsFromStartTest {
    private lateinit var activity: Activity

    private fun waitFor(what: String, millis: Long = 20_000, shown: (List<String>) -> Boolean) =
        AppScreen.waitFor(activity, what, millis, shown)

    @Test
    fun theProfileMenuOpensTheNotificationsAndMarkAllReadClearsTheCount() {
        LocalApiServer.start()
        // No newer release: the update dialog is modal, and these screens are driven behind none.
        stubs.server.ExtRoutes.servedVersion = "2.70.41"
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()
        AppScreen.tap(activity, "پروفایل", 1000)
        AppScreen.tap(activity, "ورود / ثبت\u200cنام", 1000)
        AppScreen.type(activity, "نام کاربری یا ایمیل", "demo")
        AppScreen.type(activity, "رمز عبور", "demo1234")
        AppScreen.tap(activity, "ورود به حساب", 1000)
        waitFor("signed in") { "@demo" in it }

        AppScreen.tap(activity, "اعلان\u200cها", 1000)
        waitFor("the unread count") { texts -> texts.any { it.startsWith("اعلان\u200cها (") } && "پاسخ تیکت" in texts }
        AppScreen.tap(activity, "دیده شدن همه", 1000)
        waitFor("the count cleared") { texts -> "اعلان\u200cها" in texts && texts.none { it.startsWith("اعلان\u200cها (") } }
        assertFalse("دیده شدن همه" in AppScreen.texts(activity))
    }
}
