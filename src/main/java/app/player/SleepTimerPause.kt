/*
 * Waits the minutes held in sleepTimer, then pauses mpv if it is initialized, shows a toast and
 * resets the timer to 0; zero or a negative value does nothing.
 */
package app.player

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.delay

suspend fun SleepTimerPause(
    mpv: MPV,
    context: Context,
    sleepTimer: MutableIntState
) {
    val timerMin = sleepTimer.intValue
    if (timerMin > 0) {
        // For 30 minutes this waits 30 × 60 × 1000 = 1,800,000 ms.
        delay(timerMin * 60L * 1000L)
        if (mpv.isInitialized) {
            mpv.setPropertyBoolean("pause", true)
        }
        Toast.makeText(context, "تایمر خواب: پخش متوقف شد", Toast.LENGTH_SHORT).show()
        sleepTimer.intValue = 0
    }
}
