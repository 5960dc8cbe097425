package app.player

import androidx.compose.runtime.MutableLongState

/**
 * How far [state] (the position, kind 0, or the buffered end, kind 1) is through [duration], from 0
 * to 1; 0 while the duration is unknown. PlaybackProgressBar derives its slider and buffer widths
 * from it.
 */
class ProgressFraction(private val duration: Long, private val state: MutableLongState, kind: Int) : () -> Float {
    override fun invoke(): Float =
        if (duration <= 0L) 0f else (state.longValue.toFloat() / duration).coerceIn(0f, 1f)
}
