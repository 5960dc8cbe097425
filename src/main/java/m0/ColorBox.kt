package m0

import androidx.compose.ui.graphics.Color

/** `m0.t_2(color)` for Kotlin callers that hold a typed Color: the box of its packed value. */
fun t_2(color: Color): t_2 = t_2(color.value.toLong())
