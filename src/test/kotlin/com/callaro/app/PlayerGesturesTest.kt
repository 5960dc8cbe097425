/*
 * Tests the player's touch gestures on the surface tagged player-surface and its control actions,
 * using a PlayerActivityTest instance for setup, launching and teardown. The empty compose rule
 * sets no content of its own: it finds the Compose tree of the PlayerActivity that launchEpisode
 * opens. Its mainClock advances the long-press, timer and auto-hide delays, while launchEpisode's
 * settle has already moved the main looper. Each test acts through the rule and then reads mpv's
 * properties, window attributes, the audio service or the started intents.
 */
package com.callaro.app

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.content.Intent
import android.media.AudioManager
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Touch on the video and the top bar's actions (its own class: the compose rule drives the frames here). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w891dp-h411dp-xxhdpi")
class PlayerGesturesTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * A plain instance used only as a helper; its JUnit annotations do not run here, so start and
     * stop are forwarded explicitly.
     */
    private val player = PlayerActivityTest()

    @Before fun start() = player.start()
    @After fun stop() = player.stop()

    @Test fun job4_doubleTapOnTheRightHalfSkipsTenSecondsAndOnTheLeftGoesBack() {
        val (activity, _, _) = player.launchEpisode()
        rule.waitForIdle()
        val mpv = activity.mpv!!
        val before = mpv.getPropertyDouble("time-pos")!!
        // A double tap 5 px from the right edge, at 30% of the height, must move time-pos forward
        // by at least 10 s and show the badge.
        rule.onNodeWithTag("player-surface").performTouchInput { doubleClick(Offset(width - 5f, height * 0.3f)) }
        rule.onNodeWithText("۱۰+ ثانیه").assertExists() // the first commit's badge (PlayerComposables)
        assertTrue(mpv.getPropertyDouble("time-pos")!! >= before + 10)
        val after = mpv.getPropertyDouble("time-pos")!!
        rule.onNodeWithTag("player-surface").performTouchInput { doubleClick(Offset(5f, height * 0.3f)) }
        rule.waitForIdle()
        // The backward jump is checked against the position after the forward skip, with 2 s of
        // slack for playback that continued in between.
        assertTrue(mpv.getPropertyDouble("time-pos")!! < after - 8)
    }

    @Test fun job4_aLongPressPlaysAtTwiceTheSpeedUntilReleased() {
        val (activity, _, _) = player.launchEpisode()
        rule.waitForIdle()
        val mpv = activity.mpv!!
        rule.onNodeWithTag("player-surface").performTouchInput { down(Offset(width * 0.5f, height * 0.3f)) }
        // The finger stays down while the compose clock advances 1 s, long enough to count as a
        // long press; releasing it must put the speed back to 1.0.
        rule.mainClock.advanceTimeBy(1_000L)
        rule.waitForIdle()
        assertEquals(2.0, mpv.getPropertyDouble("speed")!!, 0.001)
        rule.onNodeWithText("سرعت ۲ برابر (پخش سریع)").assertExists() // the first commit's badge
        rule.onNodeWithTag("player-surface").performTouchInput { up() }
        rule.waitForIdle()
        assertEquals(1.0, mpv.getPropertyDouble("speed")!!, 0.001)
    }

    @Test fun job4_aSidewaysDragScrubsAndAnUpwardDragOnTheLeftBrightens() {
        val (activity, _, _) = player.launchEpisode()
        rule.waitForIdle()
        val mpv = activity.mpv!!
        val before = mpv.getPropertyDouble("time-pos")!!
        rule.onNodeWithTag("player-surface").performTouchInput {
            // Two 150 ms moves of 20% of the width each drag 40% of the width to the right from
            // 30%. After release this must have scrubbed at least 60 s forward.
            down(Offset(width * 0.3f, height * 0.5f)); moveBy(Offset(width * 0.2f, 0f), 150); moveBy(Offset(width * 0.2f, 0f), 150)
        }
        rule.waitForIdle()
        // While scrubbing, the first commit's seek card (AnimeDetailSections kind 1) shows the offset.
        assertTrue(AppScreen.texts(activity).toString(), AppScreen.texts(activity).any { it.matches(Regex("\\+\\d+ ثانیه")) })
        rule.onNodeWithTag("player-surface").performTouchInput { up() }
        rule.waitForIdle()
        assertTrue(mpv.getPropertyDouble("time-pos")!! >= before + 60)
        // screenBrightness can be the window's no-override value of -1, so the check below
        // compares against at least 0.5 to prove the upward swipe set a real level.
        val brightness = activity.window.attributes.screenBrightness
        rule.onNodeWithTag("player-surface").performTouchInput {
            // An upward swipe on the left part, from 70% to 35% of the height, controls brightness
            // rather than seeking.
            swipe(Offset(width * 0.2f, height * 0.7f), Offset(width * 0.2f, height * 0.35f), 300)
        }
        rule.waitForIdle()
        assertTrue(activity.window.attributes.screenBrightness > maxOf(brightness, 0.5f))
    }

    @Test fun job3_controlActionsRotateExternalPlayerSpeedAspectLockAndSleepTimer() {
        val (activity, url, _) = player.launchEpisode()
        val orientation = activity.requestedOrientation
        rule.onNodeWithContentDescription("چرخش صفحه").performClick()
        assertTrue(activity.requestedOrientation != orientation)
        rule.onNodeWithContentDescription("پخش در پلیر خارجی").performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The external-player action wraps a view intent for the stream URL in a chooser.
        assertEquals(url, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        rule.onNodeWithText("سرعت عادی").performClick()
        // Tapping the speed chip in its normal state steps the speed to 1.25.
        assertEquals(1.25, activity.mpv!!.getPropertyDouble("speed")!!, 0.001)
        rule.onNodeWithText("تناسب خودکار").performClick()
        assertEquals(1.0, activity.mpv!!.getPropertyDouble("panscan")!!, 0.001)
        rule.onNodeWithContentDescription("قفل کردن صفحه").performClick()
        // While locked, the play and pause control is gone; tapping the locked notice unlocks the
        // screen before the sleep timer is set.
        rule.onNodeWithContentDescription("توقف").assertDoesNotExist()
        rule.onNodeWithText("صفحه قفل است (لمس برای باز کردن)").performClick()
        rule.onNodeWithText("تایمر خواب").performClick()
        rule.onNodeWithText("۱۵ دقیقه").performClick()
        // 15 minutes plus one second on the compose clock runs the timer out, and it must pause
        // mpv.
        rule.mainClock.advanceTimeBy(15 * 60_000L + 1_000L)
        rule.waitForIdle()
        assertEquals(true, activity.mpv!!.getPropertyBoolean("pause"))
    }

    @Test fun job2_theSeekRowSeeksWhereItsSliderIsSetAndTheControlsHideAfterFourSecondsOfPlay() {
        val (activity, _, _) = player.launchEpisode()
        rule.waitForIdle()
        val mpv = activity.mpv!!
        rule.mainClock.advanceTimeBy(600L) // the 200 ms polling reads the duration
        rule.onNodeWithText("۲۴:۰۰").assertExists()
        // PlaybackProgressBar's slider: set to the middle of the 24-minute stand-in episode.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        rule.waitForIdle()
        assertEquals(720.0, mpv.getPropertyDouble("time-pos")!!, 5.0)
        // ControlsAutoHide: while playing with no sheet open the controls go after 4 s; a tap brings them back.
        rule.mainClock.advanceTimeBy(4_500L)
        rule.waitForIdle()
        rule.onNodeWithContentDescription("توقف").assertDoesNotExist()
        rule.onNodeWithTag("player-surface").performTouchInput { click(Offset(width * 0.5f, height * 0.5f)) }
        rule.mainClock.advanceTimeBy(500L)
        // The tap on the middle of the surface and 500 ms more on the clock must bring the
        // controls back.
        rule.onNodeWithContentDescription("توقف").assertExists()
    }

    @Test fun job3_muteSilencesTheMusicStreamAndUnmuteBringsItBack() {
        val (activity, _, _) = player.launchEpisode()
        val audio = activity.getSystemService(AudioManager::class.java)!!
        // Volume is set to 9 first, so the unmute check can see a non-zero level return.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0)
        rule.onNodeWithContentDescription("قطع صدا").performClick()
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals("صدا قطع شد (Mute)", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithContentDescription("وصل صدا").performClick()
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
        assertEquals("صدا وصل شد", ShadowToast.getTextOfLatestToast())
    }
}
