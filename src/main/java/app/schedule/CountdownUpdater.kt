/*
 * Keeps a Compose state ticking: after one second, it recomputes the item's broadcast state every
 * second until its coroutine is cancelled.
 */
package app.schedule

import androidx.compose.runtime.MutableState
import com.callaro.app.data.model.WeeklyItem
import kotlinx.coroutines.delay

internal class CountdownUpdater(
    private val item: WeeklyItem, 
    private val isJustAired: Boolean,
    private val countdownState: MutableState<BroadcastState>
) {
    suspend fun start() {
        // Initial delay of 1 second
        delay(1000)

        // Refresh the countdown every second
        while (true) {
            // Recomputing from the clock each tick keeps delay drift out of the countdown.
            val newState = computeBroadcastState(item)

            countdownState.value = newState
            delay(1000)
        }
    }
}
