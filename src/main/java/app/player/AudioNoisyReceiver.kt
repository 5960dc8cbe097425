/*
 * Pauses playback when Android reports audio becoming noisy, by setting mpv's pause property.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.callaro.app.PlayerActivity

// ── Audio output change receiver (headphones unplugged → pause) ──
class AudioNoisyReceiver(private val activity: PlayerActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == AudioManager.ACTION_AUDIO_BECOMING_NOISY) {
            // Does nothing while the activity's player is null or not yet initialized, so early
            // broadcasts are ignored.
            activity.mpv?.let { mpv ->
                if (mpv.isInitialized()) mpv.setPropertyBoolean("pause", true)
            }
        }
    }
}
