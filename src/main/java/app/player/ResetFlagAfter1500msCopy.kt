/*
 * Clears flag 1500 ms after it is set; returns at once if false.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ResetFlagAfter1500msCopy(flag: MutableState<Boolean>) {
    while (flag.value) {
        delay(1500)
        flag.value = false
    }
}
