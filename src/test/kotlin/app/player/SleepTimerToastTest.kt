/*
 * Calls SleepTimerToast directly with plain Compose states for the timer minutes and the sheet's
 * visibility. It checks that each call writes the minutes, hides the sheet and posts a toast whose
 * text depends on whether the minutes are zero.
 */
package app.player

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Choosing a sleep timer: the runtime states the player holds (runtime.Countdown, runtime.MutableState) and the toast. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepTimerToastTest {
    @Test fun choosingATimerSetsItHidesTheSheetAndSaysSo() {
        val context = RuntimeEnvironment.getApplication()
        val timer = mutableIntStateOf(0)
        val sheetVisible = mutableStateOf(true)

        // With 45 minutes the given label is spliced into the toast text.
        SleepTimerToast(45, "۴۵ دقیقه", context, timer, sheetVisible).invoke()
        assertEquals(45, timer.intValue)
        assertFalse(sheetVisible.value)
        assertEquals("خاموشی خودکار پس از ۴۵ دقیقه", ShadowToast.getTextOfLatestToast())

        // The sheet is shown again so the second call's hiding can be seen.
        sheetVisible.value = true
        // Zero switches the timer off; the label is empty here and the toast uses a fixed text
        // instead.
        SleepTimerToast(0, "", context, timer, sheetVisible).invoke()
        assertEquals(0, timer.intValue)
        assertFalse(sheetVisible.value)
        assertEquals("تایمر خواب خاموش شد", ShadowToast.getTextOfLatestToast())
    }
}
