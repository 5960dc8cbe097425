/*
 * Writes the decoding setting to mpv's hwdec property only when it differs from the last applied
 * value, and records the setting as applied before the call.
 */
package app.player

import `is`.xyz.mpv.MPV
import androidx.compose.runtime.MutableState

class HwDecSyncJob(
    private val mpv: MPV,
    private val appliedState: MutableState<String>,
    private val settingState: MutableState<String>
) {
    suspend fun sync() {
        if (appliedState.value != settingState.value) {
            appliedState.value = settingState.value
            // Any setting other than "hw_plus" or "sw" falls back to "mediacodec".
            val codecString = when (settingState.value) {
                "hw_plus" -> "mediacodec-copy"
                "sw" -> "no"
                else -> "mediacodec"
            }
            mpv.setPropertyString("hwdec", codecString)
        }
    }
}
