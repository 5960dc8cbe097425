/*
 * Writes an incoming float to speedFlow and to an mpv property chosen by mode, so the Compose
 * state and the player keep the same value.
 */
package app.player

import androidx.compose.runtime.MutableFloatState
import `is`.xyz.mpv.MPV

internal class PlaybackFloatHandler(
    private val mpv: MPV,
    private val speedFlow: MutableFloatState,
    private val mode: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Mode 0 drives the subtitle font size, any other mode the playback speed.
        when (mode) {
            0 -> {
                speedFlow.floatValue = value
                // The font size is value times 2.2, truncated; for example, 20f gives 44.
                mpv.setPropertyInt("sub-font-size", (value * 2.2f).toInt())
            }
            else -> {
                speedFlow.floatValue = value
                val speed = value.toDouble()
                // Before mpv is initialized, the speed is kept only in speedFlow.
                if (mpv.isInitialized()) {
                    mpv.setPropertyDouble("speed", speed)
                }
            }
        }
    }
}
