package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.auth.SettingsRepository
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The decoder switch (ViewActionCallback branch 1): [mode] ("hw", "hw_plus" or "sw") shows in
 * [state], goes to mpv through HwDecSyncJob's mapping and is kept as the player's decoder mode.
 */
@Suppress("UNUSED_PARAMETER")
fun setHardwareDecoder(mpv: MPV, scope: CoroutineScope, context: Context, state: MutableState<String>, settings: SettingsRepository, mode: String) {
    val applied = mutableStateOf(state.value)
    state.value = mode
    scope.launch {
        HwDecSyncJob(mpv, applied, state).sync()
        settings.setDecoderMode(mode)
    }
}
