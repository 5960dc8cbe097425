package P

import androidx.compose.material3.SliderColors
import fwd.color

/**
 * P.L2_2: `SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor,
 * inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor,
 * disabledInactiveTrackColor, disabledInactiveTickColor)`; colours raw or typed.
 */
fun L2_2(
    thumb: Any, activeTrack: Any, activeTick: Any, inactiveTrack: Any, inactiveTick: Any,
    disabledThumb: Any, disabledActiveTrack: Any, disabledActiveTick: Any, disabledInactiveTrack: Any, disabledInactiveTick: Any,
): SliderColors = SliderColors(
    color(thumb), color(activeTrack), color(activeTick), color(inactiveTrack), color(inactiveTick),
    color(disabledThumb), color(disabledActiveTrack), color(disabledActiveTick), color(disabledInactiveTrack), color(disabledInactiveTick),
)

/** The ten colours of a SliderColors in constructor order, raw (fields a..j of the compiled class). */
val SliderColors.a: Long get() = thumbColor.value.toLong()
val SliderColors.b: Long get() = activeTrackColor.value.toLong()
val SliderColors.c: Long get() = activeTickColor.value.toLong()
val SliderColors.d: Long get() = inactiveTrackColor.value.toLong()
val SliderColors.e: Long get() = inactiveTickColor.value.toLong()
val SliderColors.f: Long get() = disabledThumbColor.value.toLong()
val SliderColors.g: Long get() = disabledActiveTrackColor.value.toLong()
val SliderColors.h: Long get() = disabledActiveTickColor.value.toLong()
val SliderColors.i: Long get() = disabledInactiveTrackColor.value.toLong()
val SliderColors.j: Long get() = disabledInactiveTickColor.value.toLong()
