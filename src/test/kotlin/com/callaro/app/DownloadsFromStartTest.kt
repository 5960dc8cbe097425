package com.callaro.app

import android.app.Activity
import androidx.activity.ComponentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the app's start: a signed-in user downloads an open episode from its links sheet,
 * and the downloads screen (from home) shows it finished, with its play button. A class of its own
 * (one MainActivity per JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DownloadsFromStartTest {
    private lateinit var activity: Activity

    @Test
    fun anEpisodeDownloadedFromItsLinksSheetShowsFinishedOnTheDownloadsScreen() {
        activity = AppScreen.launchSignedIn("demo", "demo1234")
        AppScreen.waitFor(activity, "ترندها")
        AppScreen.scrollTo(activity, "موج آهنین")
        AppScreen.tap(activity, "موج آهنین", 1000)
        AppScreen.waitFor(activity, "خلاصه داستان")
        AppScreen.scrollTo(activity, "فصل‌ها و قسمت‌ها")
        AppScreen.scrollTo(activity, "قسمت ۲")
        AppScreen.tap(activity, "قسمت ۱")
        AppScreen.waitFor(activity, "the links sheet") { texts -> texts.any { it.startsWith("پخش ") } }
        AppScreen.tap(activity, "دانلود")
        // Back home, its downloads entry: the episode's file, finished.
        repeat(2) { (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed(); AppScreen.settle(1000) }
        AppScreen.scrollTo(activity, "دانلودها")
        AppScreen.tap(activity, "دانلودها", 1000)
        AppScreen.waitFor(activity, "the finished download") { texts -> texts.any { "موج آهنین" in it } && "پخش" in texts }
    }
}
