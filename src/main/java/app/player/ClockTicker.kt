/*
 * Writes the current local time as HH:mm into timeState every 15 seconds until the scope is
 * cancelled, so a minute change shows within 15 seconds.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun CoroutineScope.ClockTicker(timeState: MutableState<String>) {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    while (isActive) {
        timeState.value = timeFormat.format(Date())
        delay(15000)
    }
}
