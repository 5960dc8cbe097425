package app.ui.detail

import android.app.Activity
import com.callaro.app.AppScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.ExtRoutes
import stubs.server.LocalApiServer

/**
 * From the app's start: the upcoming title with no episodes shows the demand card with
 * the server's counts; a guest's button opens the sign-in; signed in, a vote and a subtitle request
 * change the counts on the server and on the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DemandCardFromStartTest {
    private lateinit var activity: Activity

    private fun counts(votes: String, requests: String) = "$votes رأی برای پخش · $requests درخواست"

    @Test
    fun theUpcomingTitlesCardTakesAVoteAndASubtitleRequest() {
        LocalApiServer.start()
        ExtRoutes.servedVersion = "2.70.41" // no update dialog over the detail
        val name = "dem" + System.nanoTime().toString().takeLast(9)
        val store = LocalApiServer.store
        // Another user has voted for it already: the card shows the server's count from the start.
        val (user, sky) = synchronized(store) {
            val sky = store.anime.values.first { it.titleEn == "Clockwork Sky" }
            store.demandVotes.getOrPut(sky.id) { linkedSetOf() } += store.users.values.first { it.username == "sara" }.id
            store.addUser(name, "$name@example.com", "کاربر $name", "pass12345") to sky
        }
        ShadowChoreographer.setPaused(true)
        activity = AppScreen.launch()
        AppScreen.scrollTo(activity, "آسمان کوکی")
        AppScreen.tap(activity, "آسمان کوکی", 1000)
        AppScreen.scrollTo(activity, "هنوز قسمتی منتشر نشده است")
        AppScreen.waitFor(activity, counts("۱", "۰"))
        // The guest's button opens the sign-in, which returns to the detail once signed in; the
        // detail reloads for the user, whose vote button is enabled (tap fails on a disabled one).
        AppScreen.tap(activity, "برای درخواست وارد شوید", 1000)
        AppScreen.type(activity, "نام کاربری یا ایمیل", name)
        AppScreen.type(activity, "رمز عبور", "pass12345")
        AppScreen.tap(activity, "ورود به حساب")
        AppScreen.scrollTo(activity, "رأی به پخش")
        AppScreen.tap(activity, "رأی به پخش")
        AppScreen.waitFor(activity, counts("۲", "۰"))
        AppScreen.waitFor(activity, "رأی داده‌اید")
        assertTrue(synchronized(store) { user.id in store.demandVotes[sky.id].orEmpty() })

        AppScreen.tap(activity, "درخواست زیرنویس")
        AppScreen.waitFor(activity, counts("۲", "۱"))
        assertTrue(synchronized(store) { store.reports.any { it.userId == user.id && it.animeId == sky.id && it.kind == "subtitle" } })
    }
}
