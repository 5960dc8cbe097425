/*
 * Runs the started app as a freshly registered user. It opens the profile tab's weekly schedule,
 * checks the Iran-time and Japan-time views, then changes settings and confirms they were
 * persisted. A separate WeeklyScheduleViewModel finds a show whose two times differ and tracks
 * which day it falls on in each region. Waiting goes through waitFor, which polls with
 * AppScreen.settle, and persisted settings are read through stored.
 */
package com.callaro.app

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.auth.SettingsRepository
import app.crypto.CipherHelper
import app.data.remote.loginWithCredentials
import app.genre.util.SuccessResult
import app.schedule.Region
import app.schedule.WeeklyScheduleViewModel
import app.util.toPersianDigits
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.LocalApiServer

/**
 * A signed-in user, from the started app's profile tab: the weekly schedule (today open, the
 * Japan-time switch moves the times) and the settings, whose changes a new start reads back.
 * A class of its own (one MainActivity per JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ProfileTabFromStartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Polls every 200 ms of settling and fails with the given name after 15 s of real time.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            AppScreen.settle(200)
        }
    }

    /**
     * Builds a new SettingsRepository for each read and takes the first value its flow emits, so
     * it reads what was stored, not the screen's state.
     */
    private fun <T> stored(read: SettingsRepository.() -> kotlinx.coroutines.flow.Flow<T>): T =
        runBlocking { SettingsRepository(app, CipherHelper(app)).read().first() }

    @Test
    fun theProfileTabOpensTheScheduleAndTheSettingsAreKept() {
        LocalApiServer.start()
        // The last nine digits of nanoTime give each run its own user name. The store is locked
        // while the user is added.
        val name = "tab" + System.nanoTime().toString().takeLast(9)
        synchronized(LocalApiServer.store) { LocalApiServer.store.addUser(name, "$name@example.com", "کاربر $name", "pass12345") }
        val repo = EntryPointAccessors.fromApplication(app, CallaRoApp.EntryPoint::class.java).userRepository()
        runBlocking { assertTrue(loginWithCredentials(name, "pass12345", repo, true) is SuccessResult) }
        // The server's week, to know an anime whose Iran time differs from its Japan time.
        val week = WeeklyScheduleViewModel(repo)
        waitFor("week") { !week.state.value.isLoading && week.state.value.days.isNotEmpty() }
        val days = week.state.value.days
        // Needs a scheduled show whose Iran time is set and differs from its Japan time, so
        // switching regions visibly changes the shown time.
        val item = days.flatMap { it.items }.first { it.iranTime.isNotBlank() && it.iranTime != it.time }

        val activity = AppScreen.launch() as ComponentActivity
        AppScreen.tap(activity, "پروفایل")
        waitFor("profile") { "کاربر $name" in AppScreen.texts(activity) }
        AppScreen.tap(activity, "جدول پخش هفتگی")
        waitFor("schedule") { "امروز" in AppScreen.texts(activity) }
        assertTrue(AppScreen.isSelected(activity, "امروز"))
        // The header's switch between the poster grid and the list.
        val (view, other) = if ("نمای لیستی" in AppScreen.texts(activity)) "نمای لیستی" to "نمای پوستری" else "نمای پوستری" to "نمای لیستی"
        AppScreen.tap(activity, view)
        assertTrue(other in AppScreen.texts(activity))
        AppScreen.tap(activity, days.first { item in it.items }.fa)
        waitFor("iran time") { AppScreen.texts(activity).any { toPersianDigits("ساعت ${item.iranTime}") in it } }
        AppScreen.tap(activity, "به وقت ژاپن")
        // The Japan switch can move the show to another day, so this view model also switches
        // region, and that day is found by matching the show's summary id.
        week.setRegion(Region.JAPAN)
        AppScreen.tap(activity, week.state.value.days.first { d -> d.items.any { it.summary.id == item.summary.id } }.fa)
        waitFor("japan time") { AppScreen.texts(activity).any { toPersianDigits("ساعت ${item.time}") in it } }

        activity.onBackPressedDispatcher.onBackPressed()
        AppScreen.settle()
        AppScreen.tap(activity, "تنظیمات")
        AppScreen.tap(activity, "روشن")
        waitFor("theme kept") { stored { themeFlow } == "light" }
        AppScreen.tap(activity, "دانلود هوشمند")
        waitFor("smart downloads kept") { stored { smartDownloadsFlow } }
        AppScreen.tap(activity, "تیره")
        waitFor("theme kept") { stored { themeFlow } == "dark" }
        // Smart downloads must still be on after the theme changes again, so one setting's write
        // does not reset the other.
        assertEquals(true, stored { smartDownloadsFlow })
    }
}
