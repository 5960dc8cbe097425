package app.player

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV

/**
 * The settings sheet's choices (FilterPanelContent): with mpv and the aspect state, the chosen
 * aspect preset (applyAspectPreset, as UiActionTask case 4 cycles it); with a context and a flag
 * (kind 4), the auto-skip of the opening and ending.
 */
class SettingStateAction private constructor(private val target: Any?, private val kind: Int, private val state: Any) : (Any?) -> Unit {
    constructor(mpv: MPV?, aspect: MutableIntState) : this(mpv, -1, aspect)
    constructor(context: Context, kind: Int, flag: MutableState<Boolean>) : this(context, kind, flag as Any)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            -1 -> {
                val aspect = state as MutableIntState
                val mpv = target as MPV?
                if (mpv != null) applyAspectPreset(mpv, aspect, value as Int) else aspect.intValue = value as Int
            }
            else -> (state as MutableState<Boolean>).value = value as Boolean
        }
    }
}
