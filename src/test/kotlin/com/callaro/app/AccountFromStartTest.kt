/*
 * Walks the signed-in demo user through each profile entry. Every step taps an entry by its label,
 * waits until the screen's texts show the server's data, then returns with the on-screen back
 * entry, so each step starts again from the profile. The test then links another user to demo in
 * the server's store and sends the invite link to the running activity, checking that the invite
 * screen reopens with the rewards counted.
 */
package com.callaro.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * From the app's start, signed in as the stand-in server's demo user: the profile
 * menu opens the watch history, the badges, the watch list by status and the notifications (a tap
 * marks one read); the invite link opens the invite code card and the rewards, one reached by the
 * user who signed up with the code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountFromStartTest {
    private lateinit var activity: Activity

    /**
     * Polls the screen's texts, settling the looper half a second at a time, until shown holds or
     * millis pass, then asserts with the texts in the failure message.
     */
    private fun waitFor(what: String, millis: Long = 20_000, shown: (List<String>) -> Boolean) =
        AppScreen.waitFor(activity, what, millis, shown)

    /**
     * Taps the screen's own back entry by its label, not the system back button.
     */
    private fun back() = AppScreen.tap(activity, "بازگشت", 1000)

    @Test
    fun theProfileMenuOpensHistoryBadgesWatchlistNotificationsInviteAndAboutAndTheInviteLinkTheRewards() {
        activity = AppScreen.launchSignedIn("demo", "demo1234")
        AppScreen.tap(activity, "پروفایل", 1000)
        waitFor("signed in") { "@demo" in it }

        AppScreen.tap(activity, "تاریخچه تماشا", 1000)
        waitFor("the history row") { "باغ نور ستاره" in it }
        back()

        AppScreen.tap(activity, "نشان\u200cها", 1000)
        waitFor("the earned badge") { "اولین قسمت" in it && "حامی" in it }
        back()

        AppScreen.tap(activity, "در حال تماشا", 1000)
        waitFor("the watching list") { "باغ نور ستاره" in it && "قسمت ۲" in it }
        AppScreen.tap(activity, "دیده\u200cشده", 1000)
        waitFor("the completed tab is empty") { "موردی یافت نشد" in it && "باغ نور ستاره" !in it }
        back()

        AppScreen.tap(activity, "اعلان\u200cها", 1000)
        waitFor("two unread") { "اعلان\u200cها (۲)" in it }
        AppScreen.tap(activity, "خوش آمدید", 1000)
        waitFor("one read") { "اعلان\u200cها (۱)" in it }
        back()

        // Read under the store's lock, as the server's threads share the store; the code must
        // match the one the invite card shows.
        val code = synchronized(LocalApiServer.store) { LocalApiServer.store.users.values.first { it.username == "demo" }.inviteCode }
        AppScreen.scrollTo(activity, "دعوت دوستان")
        AppScreen.tap(activity, "دعوت دوستان", 1000)
        waitFor("the invite code") { texts -> "دعوت از دوستان" in texts && texts.any { code in it } }
        back()

        AppScreen.scrollTo(activity, "درباره اپ")
        AppScreen.tap(activity, "درباره اپ", 1000)
        waitFor("the site page's announcements and menu") { "برنامه هفتگی" in it && "برنامه پخش" in it }
        back()

        synchronized(LocalApiServer.store) {
            val users = LocalApiServer.store.users.values
            // Makes sara demo's invitee, so the rewards read one of five when the invite screen
            // reopens.
            users.first { it.username == "sara" }.invitedBy = users.first { it.username == "demo" }.id
        }
        // onNewIntent is protected, so it is called by reflection to hand the link to the already
        // running activity.
        val onNewIntent = Activity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
        onNewIntent.invoke(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://streamapp.example/invite")))
        AppScreen.settle(1000)
        waitFor("the invite code") { texts -> "دعوت از دوستان" in texts && texts.any { code in it } }
        waitFor("the first reward reached, the second at 1 of 5") { texts ->
            "۳ روز اشتراک" in texts && "دریافت شد" in texts && "یک ماه اشتراک" in texts && "۱ / ۵" in texts
        }
    }
}
