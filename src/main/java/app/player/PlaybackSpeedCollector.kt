/*
 * Acts as a press handler. It waits for the press to end; then, if enabledFlow marks a temporary
 * speed as active, it clears the flag and sends mpv the speed stored in speedFlow.
 */
package app.player

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import `is`.xyz.mpv.MPV

internal class PlaybackSpeedCollector(
    private val mpv: MPV,
    private val enabledFlow: MutableState<Boolean>,
    private val speedFlow: MutableFloatState,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend operator fun invoke(value: PressGestureScope, frame: Offset) {
        // The reset is in finally, so it runs whether the press is released or cancelled, or the
        // coroutine is cancelled mid-wait.
        try {
            value.tryAwaitRelease()
        } finally {
            // Once the press ends, restore the selected speed if it was temporarily overridden.
            if (enabledFlow.value) {
                enabledFlow.value = false
                val speed = speedFlow.floatValue.toDouble()
                if (mpv.isInitialized()) {
                    mpv.setPropertyDouble("speed", speed)
                }
            }
        }
    }
}
