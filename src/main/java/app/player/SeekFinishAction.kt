package app.player

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import `is`.xyz.mpv.MPV

/**
 * PlaybackProgressBar's slider release: seeks mpv to the dragged fraction of [duration], shows that
 * position at once and ends the drag.
 */
class SeekFinishAction(
    private val duration: Long,
    private val mpv: MPV,
    private val fraction: MutableFloatState,
    private val position: MutableLongState,
    private val dragging: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        val target = (fraction.floatValue * duration).toLong().coerceIn(0L, duration.coerceAtLeast(0L))
        if (mpv.isInitialized) mpv.command(*arrayOf("seek", (target / 1000.0).toString(), "absolute"))
        position.longValue = target
        dragging.value = false
        return Unit
    }
}
