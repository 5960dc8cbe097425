package com.callaro.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.server.LocalApiServer

/**
 * From the started app's news tab a news item opens with the first commit's header (NewsDetailLambda
 * variant 0: back, bookmark, share over the cover), its body and
 * its key points with their copy button (AnimeDetailSections kind 9); signed out, its comments lead to the login
 * screen. A class of its own (one MainActivity per JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class NewsDetailFromStartTest {
    @Test
    fun aNewsItemOpensWithItsHeaderBodyAndKeyPoints() {
        LocalApiServer.start()
        val activity = AppScreen.launch()
        AppScreen.tap(activity, "اخبار")
        val title = "فصل سوم باغ نور ستاره تأیید شد"
        AppScreen.waitFor(activity, title)
        AppScreen.tap(activity, title)
        AppScreen.waitFor(activity, "detail body") { texts -> texts.any { "استودیو لومن ساخت فصل سوم را اعلام کرد." in it } }
        // The header's bookmark toggles and says so.
        AppScreen.tap(activity, "نشان کردن خبر")
        assertEquals("این خبر نشان شد", ShadowToast.getTextOfLatestToast())
        assertTrue(AppScreen.sees(activity, title))
        // The key points (AnimeDetailSections kind 9): the server's channel post, its tags stripped,
        // and its copy button puts that text on the clipboard.
        AppScreen.scrollTo(activity, "نکات کلیدی و چکیده خبر")
        AppScreen.waitFor(activity, "key points") { texts -> texts.any { it.startsWith(title) && "/news/" in it } }
        AppScreen.tap(activity, "کپی متن تلگرام")
        assertEquals("متن تلگرام کپی شد", ShadowToast.getTextOfLatestToast())
        val clip = (activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip
        assertTrue(clip!!.getItemAt(0).text.toString().let { it.startsWith(title) && "<b>" !in it })
        // Signed out, the comments offer the login screen instead of the text field.
        AppScreen.scrollTo(activity, "برای نوشتن دیدگاه وارد شوید")
        AppScreen.tap(activity, "برای نوشتن دیدگاه وارد شوید")
        AppScreen.waitFor(activity, "خوش آمدید")
    }
}
