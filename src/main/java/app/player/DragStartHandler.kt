package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

// Records where a drag starts and resets the values accumulated during the previous drag.
fun dragStartHandler(
    startX: Ref.FloatRef,
    startY: Ref.FloatRef,
    totalX: Ref.FloatRef,
    totalY: Ref.FloatRef,
    dragMode: Ref.IntRef,
    startValue: Ref.LongRef,
    currentValue: MutableLongState,
    targetValue: MutableLongState,
    stepCount: MutableIntState,
): (Offset) -> Unit = { offset ->
    startX.element = offset.x
    startY.element = offset.y
    totalX.element = 0.0f
    totalY.element = 0.0f
    dragMode.element = 0
    val value = currentValue.longValue
    startValue.element = value
    targetValue.longValue = value
    stepCount.intValue = 0
}
