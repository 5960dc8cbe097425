/*
 * Clears flag 800 ms after it is set; returns at once if false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResetFlagAfter800msCopy(flag: MutableState<Boolean>) {
    while (flag.value) {
        delay(800)
        flag.value = false
    }
}
