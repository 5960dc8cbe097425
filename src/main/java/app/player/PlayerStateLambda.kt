package app.player

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * PlaybackProgressBar's slider change handler (kind 2): the drag has begun ([dragging] set) and the
 * thumb stands at the given fraction ([fraction]); the seek waits for SeekFinishAction.
 */
class PlayerStateLambda(
    private val dragging: MutableState<Any?>,
    private val kind: Int,
    private val fraction: MutableFloatState,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        dragging.value = true
        fraction.floatValue = (value as Number).toFloat()
        return Unit
    }
}
