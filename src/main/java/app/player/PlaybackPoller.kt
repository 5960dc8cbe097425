/*
 * Polls mpv in a coroutine loop and asks the activity to save progress only while it is playing.
 */
package app.player

import com.callaro.app.PlayerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Every 15 s, while playback runs past the first 10 s, the activity stores progress.
internal suspend fun CoroutineScope.pollPlayback(activity: PlayerActivity) {
    while (isActive) {
        // The delay comes before the first check, so the earliest save happens 15 s after the loop
        // starts.
        delay(15_000L)
        // A null player ends polling. An uninitialized player counts as paused at time 0, so
        // nothing is saved.
        val player = activity.player ?: return
        val paused = if (player.isInitialized()) player.getPropertyBoolean("pause") ?: true else true
        val currentTime =
            if (player.isInitialized()) player.getPropertyDouble("time-pos")?.toLong() ?: 0L else 0L
        if (!paused && currentTime >= 10L) activity.saveProgress(false)
    }
}
