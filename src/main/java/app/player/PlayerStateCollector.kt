package app.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.order.ScreenCallback
import feedback.PlaybackListener
import `is`.xyz.mpv.MPV

/**
 * Combines mpv and the player's Compose state into a single pointer input handler.
 */
internal class PlayerStateCollector(
    private val mpv: MPV,
    private val settings: PlaybackListener,
    private val positionState: T.f0_2,
    private val durationState: T.f0_2,
    private val seekingState: MutableState<Boolean>,
    private val pausedState: MutableState<Boolean>,
    private val enabledFlow: MutableState<Boolean>,
    private val speedFlow: MutableFloatState,
    private val visibleState: MutableState<Any?>,
) {
    suspend fun invoke(input: PointerInputScope) {
        val action1 = DoubleTapSeek(input, mpv, settings, positionState, durationState, seekingState, pausedState)
        val action2 = ScreenCallback(mpv, settings, enabledFlow, 2)
        val action3 = PlaybackSpeedCollector(mpv, enabledFlow, speedFlow)
        val action4 = StateSetter(visibleState, 1)
        // The arguments are positional: onDoubleTap, onLongPress, onPress, onTap. Reordering them
        // swaps which gesture triggers which handler. The three plain handlers are general function
        // objects (Java's raw Function1, (Any?) -> Any?), called here with the tap's offset.
        input.detectTapGestures({ action1.invoke(it) }, { action2.invoke(it) }, action3, { action4.invoke(it) })
    }
}
