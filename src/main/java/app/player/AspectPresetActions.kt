package app.player

import androidx.compose.runtime.MutableIntState
import `is`.xyz.mpv.MPV

/**
 * The aspect presets of the player's aspect button (UiActionTask case 4, PlayerCallback case 3):
 * 0 Fit keeps the video's aspect inside the view, 1 Zoom fills the view by cropping (panscan),
 * 2 Stretch fills it without keeping the aspect. [state] keeps the chosen preset.
 */
object AspectPresetActions {
    @JvmStatic
    fun applyAspectPreset(mpv: MPV, state: MutableIntState, preset: Int) {
        state.intValue = preset
        if (!mpv.isInitialized()) return
        mpv.setPropertyString("keepaspect", if (preset == 2) "no" else "yes")
        mpv.setPropertyDouble("panscan", if (preset == 1) 1.0 else 0.0)
    }
}

fun applyAspectPreset(mpv: MPV, state: MutableIntState, preset: Int) = AspectPresetActions.applyAspectPreset(mpv, state, preset)
