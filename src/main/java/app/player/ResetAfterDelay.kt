/*
 * Waits 8 seconds, clears the flag, and then calls onDone, in that order.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun resetAfterDelay(
    onDone: () -> Unit,
    scope: MutableState<Boolean>
) {
    delay(8000L)
    scope.value = false
    onDone()
}
