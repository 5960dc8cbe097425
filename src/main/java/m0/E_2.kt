package m0

import androidx.compose.ui.graphics.Brush
import fwd.color

/**
 * m0.E_2: LinearGradient(colors, stops, start, end, tileMode), whose constructor is internal; the
 * app builds it with stops = null, Offset.Zero .. Offset.Infinite and Clamp, i.e. `Brush.linearGradient(colors)`.
 */
@Suppress("UNUSED_PARAMETER")
fun E_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(colors.map { color(it) })
