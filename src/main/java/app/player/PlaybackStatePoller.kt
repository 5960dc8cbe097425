/*
 * Polls mpv in a loop with a 200 ms pause between passes, converting its playback properties into
 * Compose state in milliseconds and firing callbacks for end of file and known duration. poll runs
 * until the given scope stops being active. Missing readings, including every reading taken before
 * mpv is initialized, count as not paused, not buffering, no cache and zero time.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** Reads mpv playback properties every 200 ms and publishes them to Compose state. */
class PlaybackStatePoller(
    private val mpv: MPV,
    private val onEndOfFile: () -> Unit,
    private val onTimeRemaining: (Long) -> Unit,
    private val playing: MutableState<Boolean>,
    private val pausedForCache: MutableState<Boolean>,
    private val seeking: MutableState<Boolean>,
    private val timePos: MutableLongState,
    private val durationMs: MutableLongState,
    private val bufferPosition: MutableLongState
) {
    suspend fun poll(scope: CoroutineScope) {
        while (scope.isActive) {
            val position = if (mpv.isInitialized()) mpv.getPropertyDouble("time-pos") else null
            val duration = if (mpv.isInitialized()) mpv.getPropertyDouble("duration") else null
            val paused = if (mpv.isInitialized()) mpv.getPropertyBoolean("pause") else null
            val isPaused = paused ?: false
            val isBuffering = if (mpv.isInitialized()) mpv.getPropertyBoolean("paused-for-cache") else null
            val buffering = isBuffering ?: false
            val cacheDuration = if (mpv.isInitialized()) mpv.getPropertyDouble("demuxer-cache-duration") else null
            val cached = cacheDuration ?: 0.0
            val eof = if (mpv.isInitialized()) mpv.getPropertyBoolean("eof-reached") else null
            // Fires again on every pass for as long as mpv keeps reporting eof-reached.
            if (eof ?: false) onEndOfFile()

            playing.value = !isPaused
            pausedForCache.value = buffering
            val isSeeking = seeking.value
            // While the user drags the seek bar, the position is not overwritten.
            if (!isSeeking) timePos.longValue = ((position ?: 0.0) * 1000).toLong().coerceAtLeast(0)
            durationMs.longValue = ((duration ?: 0.0) * 1000).toLong().coerceAtLeast(0)
            // Uses the stored position, which during a drag is the seek bar's value; for example,
            // 10000 ms plus 4.5 s cached gives 14500.
            bufferPosition.longValue = timePos.longValue + (cached * 1000).toLong()

            if (durationMs.longValue > 0) {
                // Skipped while the duration is unknown or zero.
                onTimeRemaining(durationMs.longValue)
            }
            delay(200)
        }
    }
}
