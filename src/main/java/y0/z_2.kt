package y0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isBackPressed
import androidx.compose.ui.input.pointer.isForwardPressed
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed

/** y0.z_2: AwaitPointerEventScope; c(pass) = awaitPointerEvent(pass). */
typealias z_2 = AwaitPointerEventScope

suspend fun AwaitPointerEventScope.c(pass: PointerEventPass): PointerEvent = awaitPointerEvent(pass)

/** The PointerEvent `c(pass)` returns: `a` is `changes`. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/**
 * `c` is the packed `buttons`. PointerButtons keeps its bits internal, so they are rebuilt from its
 * public tests: primary 1, secondary (or stylus secondary) 0x42, tertiary 4, back 8, forward 16.
 */
val PointerEvent.c: Int
    get() = (if (buttons.isPrimaryPressed) 1 else 0) or
        (if (buttons.isSecondaryPressed) 0x42 else 0) or
        (if (buttons.isTertiaryPressed) 4 else 0) or
        (if (buttons.isBackPressed) 8 else 0) or
        (if (buttons.isForwardPressed) 16 else 0)

/** PointerInputChange: `b()` is `isConsumed`, `d` is `pressed`, `h` is `previousPressed`. */
fun PointerInputChange.b(): Boolean = isConsumed
val PointerInputChange.d: Boolean get() = pressed
val PointerInputChange.h: Boolean get() = previousPressed
