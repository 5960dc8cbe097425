/*
 * Runs skip-time loading at most once per handled flag: when the timer value is positive and the
 * flag is unset, it divides that value by 1000 into seconds, picks an episode number, and calls
 * skipTimesLoader on the IO dispatcher.
 */
package app.player

import T.f0_2
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import T.*

suspend fun episodeSkipDetector(episodeNumber: Int, title: String, playbackTimer: f0_2, handled: MutableState<Boolean>, malId: Int, mpv: MPV, opStart: MutableState<Double>, opEnd: MutableState<Double>, edStart: MutableState<Double>, edEnd: MutableState<Double>) {
    if (playbackTimer.e() > 0 && !handled.value) {
        // Set before loading starts, so a repeated call returns at once even while the lookup is
        // still running.
        handled.value = true
                val seconds = playbackTimer.e() / 1000.0
                // Without a known episode number, take it from the title, defaulting to 1.
                val ep = if (episodeNumber > 0) episodeNumber else Regex("(?:قسمت|episode|ep)\\s*(\\d+)", RegexOption.IGNORE_CASE).find(title)?.groupValues?.getOrNull(1)?.toIntOrNull() ?: 1
                withContext(Dispatchers.IO) { skipTimesLoader(malId, seconds, ep, mpv, opStart, opEnd, edStart, edEnd) }
    }
}
