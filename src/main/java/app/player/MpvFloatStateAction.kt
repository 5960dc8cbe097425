package app.player

import androidx.compose.runtime.MutableFloatState
import `is`.xyz.mpv.MPV

/**
 * A slider or chip value of the player's sheets: kind 1 the playback speed (mpv `speed`), kind 0
 * the subtitle size (mpv `sub-font-size`, the size times 2.2 as SubFontSizeAction sets it). The
 * state changes even while mpv is missing or not initialised.
 */
class MpvFloatStateAction(private val mpv: MPV?, private val state: MutableFloatState, private val kind: Int) : (Float) -> Unit {
    override fun invoke(value: Float) {
        state.floatValue = value
        val player = mpv ?: return
        if (!player.isInitialized) return
        when (kind) {
            1 -> player.setPropertyDouble("speed", value.toDouble())
            else -> player.setPropertyInt("sub-font-size", (value * 2.2f).toInt())
        }
    }
}
