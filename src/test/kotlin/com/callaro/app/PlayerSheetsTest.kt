/*
 * Tests the sheets that the player's bottom panel opens: the tracks sheet, the episode queue and
 * the settings sheet. Each test opens a sheet by its content description, picks an option through
 * chip, and checks mpv's properties, the episode now playing or the value persisted in settings.
 * Player setup, launching and teardown come from a PlayerActivityTest instance.
 */
package com.callaro.app

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import dagger.hilt.android.EntryPointAccessors
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.performScrollTo
import app.episode.EpisodeUtils
import app.util.toPersianText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player's sheets (FilterPanelContent) opened from the bottom panel (PlayerInfoPanel). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w891dp-h411dp-xxhdpi")
class PlayerSheetsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val player = PlayerActivityTest()

    @Before fun start() = player.start()
    // An option of a sheet (its setting's title row shows the current choice too).
    private fun chip(text: String) = rule.onNode(hasText(text) and isSelectable())
    @After fun stop() = player.stop()

    @Test fun theEpisodeSheetListsTheQueueAndATapPlaysTheChosenEpisode() {
        val (activity, url, _) = player.launchEpisode()
        // The panel's subtitles button (StateUpdateAction 7) opens the tracks sheet, its episodes button (8) the queue.
        rule.onNodeWithContentDescription("زیرنویس و صدا").performClick()
        rule.onNodeWithText("صدا و زیرنویس").assertExists()
        rule.onNodeWithContentDescription("بستن").performClick()
        rule.onNodeWithContentDescription("قسمت\u200cها").performClick()
        rule.onNodeWithText("در حال پخش").assertExists()
        // nextEpisodeIndex must find a following episode; the !! fails the test otherwise. Its
        // queue entry is labelled with the episode's label, or its number when the label is blank,
        // in Persian digits.
        val next = activity.episodes[EpisodeUtils.nextEpisodeIndex(activity.episodeIndex, activity.episodes)!!]
        rule.onNodeWithText("قسمت " + toPersianText(next.label.ifBlank { next.number })).performClick()
        rule.onNodeWithText("در حال پخش").assertDoesNotExist()
        // The episode id changes as soon as the tap closes the sheet, but the media loads later,
        // so the path is polled for up to 10 s.
        assertEquals(next.episodeId, activity.episodeId)
        val end = System.currentTimeMillis() + 10_000
        while (activity.mpv!!.getPropertyString("path") == url) { check(System.currentTimeMillis() < end) { "episode not loaded" }; player.settle(200) }
        assertTrue(activity.mpv!!.getPropertyString("path")!!.contains("/media/${next.episodeId}/"))
    }

    @Test fun theTracksSheetsColourPresetsSetMpvsSubtitleColours() {
        val (activity, _, _) = player.launchEpisode()
        val mpv = activity.mpv!!
        rule.onNodeWithContentDescription("زیرنویس و صدا").performClick()
        chip("زرد").performScrollTo().performClick()
        // The yellow preset sets three properties: text colour, border colour and shadow colour.
        assertEquals(listOf("#FFD700", "#000000", "#00000000"), listOf("sub-color", "sub-border-color", "sub-shadow-color").map { mpv.getPropertyString(it) })
        chip("زرد").assertIsSelected()
        chip("سفید").performClick()
        // The white preset is checked on text and shadow colour only.
        assertEquals(listOf("#FFFFFF", "#80000000"), listOf("sub-color", "sub-shadow-color").map { mpv.getPropertyString(it) })
    }

    @Test fun theSettingsSheetSetsTheSpeedAndStoresTheDecoder() {
        val (activity, _, _) = player.launchEpisode()
        rule.onNodeWithContentDescription("تنظیمات").performClick()
        chip("1.5x").performClick()
        assertEquals(1.5, activity.mpv!!.getPropertyDouble("speed")!!, 0.001)
        chip("سخت\u200cافزاری+").performScrollTo().performClick()
        assertEquals("mediacodec-copy", activity.mpv!!.getPropertyString("hwdec"))
        // Gives the decoder choice time to be written before the stored value is read back.
        player.settle(300)
        assertEquals("hw_plus", runBlocking { activity.settings().playerDecoderModeFlow.first() })
    }

    @Test fun withAutoSkipOnThePlayerJumpsOverTheOpeningByItself() {
        val (activity, _, _) = player.launchEpisode()
        rule.onNodeWithContentDescription("تنظیمات").performClick()
        rule.onNodeWithText("رد کردن خودکار تیتراژ").performScrollTo().performClick()
        rule.onNodeWithContentDescription("بستن").performClick()
        activity.seekTo(70_000)
        val end = System.currentTimeMillis() + 10_000
        while (activity.mpv!!.getPropertyDouble("time-pos")!! < 150.0) {
            check(System.currentTimeMillis() < end) { "the opening was not skipped" }
            // Both clocks move on each pass: the compose clock by 200 ms and the main looper by at
            // least 100 ms, until playback passes 150 s or 10 s of real time run out.
            rule.mainClock.advanceTimeBy(200)
            player.settle(100)
        }
    }

    @Test fun atStartThePlayerReadsTheStoredDecoderWhichTheSettingsSheetShows() {
        val settings = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<CallaRoApp>(), CallaRoApp.EntryPoint::class.java).userRepository().session
        // Writes the decoder before the launch, so the player has to read it at start; waitUntil
        // allows up to 5 s for that read.
        runBlocking { settings.setDecoderMode("hw_plus") }
        val (activity, _, _) = player.launchEpisode()
        rule.waitUntil(5_000) { activity.hwDecEnabled == "hw_plus" }
        rule.onNodeWithContentDescription("تنظیمات").performClick()
        chip("سخت\u200cافزاری+").performScrollTo().assertIsSelected()
        chip("سخت\u200cافزاری").assertIsNotSelected()
    }
}
