package app.media

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.SettingsRepository
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The settings sheet's decoder choice ("hw" or "hw_plus"): shown at once, stored as the setting
 * and given to mpv as PlayerActivity maps it at start (hw_plus copies frames back).
 */
class PlayerSettingAction(
    private val decoderName: MutableState<String>,
    @Suppress("unused") private val context: Context,
    private val settings: SettingsRepository,
    private val scope: CoroutineScope,
    private val mpv: MPV?,
) : (String) -> Unit {
    override fun invoke(mode: String) {
        decoderName.value = mode
        scope.launch { settings.setDecoderMode(mode) }
        val player = mpv ?: return
        if (player.isInitialized) player.setPropertyString("hwdec", if (mode == "hw_plus") "mediacodec-copy" else "mediacodec,mediacodec-copy")
    }
}
