/*
 * Installs drag handling for the player on a pointer input scope. invoke creates six objects,
 * passes the same instances to the start, drag and end handlers, then suspends in
 * detectDragGestures. Because these handlers share the instances, they are what ties the four
 * callbacks of one detector together.
 */
package app.player

import android.app.Activity
import android.media.AudioManager
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import `is`.xyz.mpv.MPV

class PlayerSetupCoroutine(val positionState: T.f0_2, val durationState: T.f0_2, val pauseState: T.e0_2, val mpv: MPV, val prefs: u0.a_2, val audioState: MutableState<Boolean>, val activity: Activity, val audioManager: AudioManager, val brightnessState: MutableState<Boolean>, val titleState: T.f0_2, val speedState: T.d0_2, val subtitleState: MutableState<Boolean>, val ambientState: T.d0_2, val chapterState: MutableState<Boolean>, val mode: Int, val controlsState: MutableState<Boolean>) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // State shared by the drag callbacks below
        val isDragging = kotlin.jvm.internal.v_2()
        val dragKind = kotlin.jvm.internal.u_2()
        val dragStart = kotlin.jvm.internal.u_2()
        val dragCurrent = kotlin.jvm.internal.u_2()
        val dragTotal = kotlin.jvm.internal.u_2()
        val dragTarget = kotlin.jvm.internal.w_2()
        // The start handler gets the position, duration and pause states in addition to the shared
        // objects.
        val frc = dragStartHandler(dragKind, dragStart, dragCurrent, dragTotal, isDragging, dragTarget, positionState, durationState, pauseState)
        // Only the end handler receives mpv and prefs.
        val seekRestore = SeekRestoreAction(isDragging, mpv, prefs, audioState, durationState, positionState)
        // The cancel handler is built with a fixed 3 and is called with no arguments.
        val dispatcher = ActionDispatcher(isDragging, 3, audioState)
        val speed = speedState
        val drag = GestureDragListener(scope, dragStart, dragCurrent, dragTotal, isDragging, dragTarget, dragKind, activity, audioManager, brightnessState, audioState, pauseState, titleState, durationState, speed, subtitleState, ambientState, chapterState, mode, controlsState)
        // invoke does not return until detectDragGestures does. Each drag event's change and
        // amount are forwarded unchanged to the drag listener.
        scope.detectDragGestures(onDragStart = frc, onDragEnd = seekRestore, onDragCancel = { dispatcher() }, onDrag = { change, amount -> drag(change, amount) })
    }
}
