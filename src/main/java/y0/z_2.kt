package y0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

/** y0.z_2: AwaitPointerEventScope; c(pass) = awaitPointerEvent(pass). */
typealias z_2 = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.c(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)
