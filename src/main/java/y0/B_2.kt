package y0

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * y0.B_2: SuspendingPointerInputModifierNodeImpl, a PointerInputScope; D = size (packed IntSize:
 * width in the high, height in the low 32 bits), a() = density.
 */
typealias B_2 = PointerInputScope

val PointerInputScope.D: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFF_FFFFL)

fun PointerInputScope.a(): Float = density
