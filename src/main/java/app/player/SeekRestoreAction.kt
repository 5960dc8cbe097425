/*
 * Restores playback position after a seek. It issues an mpv absolute seek to the stored position
 * only when seekState is armed at 1, then always disarms it.
 */
package app.player

import androidx.compose.runtime.MutableState
import feedback.*
import `is`.xyz.mpv.MPV
import kotlin.jvm.internal.Ref
import runtime.MutableLongValue

class SeekRestoreAction(
    private val seekState: Ref.IntRef,
    private val mpv: MPV,
    private val listener: PlaybackListener,
    private val seekingState: MutableState<Boolean>,
    private val position: MutableLongValue,
    private val seekTime: MutableLongValue) : () -> Unit {
    override fun invoke() {
        if (seekState.element == 1) {
            seekingState.value = false
            mpv.command(*arrayOf("seek", (position.value/1000.0).toString(), "absolute"))
            // seekTime records the millisecond position that was just sent to mpv.
            seekTime.value = position.value
            listener.seekTo(0)
        }
        // The reset happens whether or not the seek ran, so a single arming triggers at most one
        // seek.
        seekState.element = 0
    }
}
