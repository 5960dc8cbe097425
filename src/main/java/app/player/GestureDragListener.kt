/*
 * Turns drags on the player surface into either a seek or a brightness or volume change, and locks
 * each gesture to one axis once it has moved far enough. All running state sits in the Ref holders
 * and Compose states passed in, so the pointer handler that calls invoke and the UI share it.
 * dragDx and dragDy accumulate the movement, dragAxis records the lock, and startPosition is the
 * base that the seek offset is added to. While gestureEnabled is true, drags whose touchX falls in
 * the top or bottom band are ignored.
 */
package app.player

import android.app.Activity
import android.media.AudioManager
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref
import y0.*

class GestureDragListener(
    val layoutState: y0.B_2,
    val touchX: Ref.FloatRef,
    val dragDx: Ref.FloatRef,
    val dragDy: Ref.FloatRef,
    val dragAxis: Ref.IntRef,
    val startPosition: Ref.LongRef,
    val touchStartX: Ref.FloatRef,
    val activity: Activity?,
    val audioManager: AudioManager?,
    val gestureEnabled: MutableState<Boolean>,
    val isSeeking: MutableState<Boolean>,
    val seekOffset: MutableIntState,
    val durationState: MutableLongState,
    val positionState: MutableLongState,
    val brightnessState: MutableFloatState,
    val showBrightnessOverlay: MutableState<Boolean>,
    val volumeState: MutableFloatState,
    val showVolumeOverlay: MutableState<Boolean>,
    val maxVolume: Int,
    val showSeekOverlay: MutableState<Boolean>
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val change = p0 as PointerInputChange
        val dragAmount = p1 as Offset
        // Height is packed into the low 32 bits, width into the high 32 bits
        val height = (layoutState.D and 0xffffffffL).toInt()
        // The band edges scale with layoutState.a(). With a() = 2 and height 1000, touchX.element
        // above 780 counts as the bottom band and below 140 as the top band. When gestureEnabled
        // is false both flags are false and every drag is handled.
        val inBottomArea = gestureEnabled.value && touchX.element > height - layoutState.a() * 110
        val inTopArea = gestureEnabled.value && touchX.element < layoutState.a() * 70
        if (!inBottomArea && !inTopArea) {
            dragDx.element = dragDx.element + dragAmount.x
            dragDy.element = dragDy.element + dragAmount.y
            // The axis is chosen only once, when either accumulated delta passes 12; for example
            // dx 15 and dy 5 lock horizontal. Nothing here sets dragAxis back to 0, so later calls
            // keep the lock.
            if (dragAxis.element == 0 && (Math.abs(dragDx.element) > 12.0f || Math.abs(dragDy.element) > 12.0f)) {
                if (Math.abs(dragDx.element) > Math.abs(dragDy.element)) {
                    dragAxis.element = 1
                    isSeeking.value = true
                } else {
                    dragAxis.element = 2
                }
            }
            val axis = dragAxis.element
            if (axis == 1) {
                // Consuming the change stops other pointer handlers from acting on the same drag.
                change.consume()
                // Eight units of horizontal travel make one second, truncated toward zero. dragDx
                // 200 gives 25, so a start of 60000 ms becomes 85000 ms, clamped to the duration.
                val seekSeconds = (dragDx.element / 8.0f).toInt()
                seekOffset.intValue = seekSeconds
                val duration = durationState.longValue
                // With no known duration, only the lower bound of 0 applies.
                val position = if (duration > 0L) {
                    (startPosition.element + seekSeconds * 1000L).coerceIn(0L, duration)
                } else {
                    (seekSeconds * 1000L + startPosition.element).coerceAtLeast(0L)
                }
                positionState.longValue = position
            } else if (axis == 2) {
                change.consume()
                // Upward drags give a positive delta scaled by height: 40 up on height 800 gives
                // 0.05, which becomes 0.075 after the 1.5 factor.
                val delta = -dragAmount.y / height
                val width = (layoutState.D shr 32).toInt().toFloat()
                // The half is taken from where the touch started, not from its current x, so a
                // drag that crosses the middle stays on one control.
                if (touchStartX.element < width * 0.5f) {
                    // The floor is 0.01 rather than 0, so the window brightness written below is
                    // never set to zero.
                    val brightness = (delta * 1.5f + brightnessState.floatValue).coerceIn(0.01f, 1.0f)
                    brightnessState.floatValue = brightness
                    if (activity != null) {
                        val attributes = activity.window.attributes
                        attributes.screenBrightness = brightness
                        activity.window.attributes = attributes
                    }
                    showBrightnessOverlay.value = true
                } else {
                    val volume = (delta * 1.5f + volumeState.floatValue).coerceIn(0.0f, 1.0f)
                    volumeState.floatValue = volume
                    showVolumeOverlay.value = false
                    if (audioManager != null) {
                        // The fraction is mapped onto 0..maxVolume and truncated, so 0.5 with
                        // maxVolume 15 gives 7.
                        audioManager.setStreamVolume(3, (volume * maxVolume).toInt().coerceIn(0, maxVolume), 0)
                    }
                    showSeekOverlay.value = true
                }
            }
        }
        return Unit
    }
}
