package m0

import androidx.compose.ui.graphics.Color
import fwd.color

/**
 * m0.t_2: androidx.compose.ui.graphics.Color boxed. Compiled code and Java hold colours raw
 * (packed Long), and Java cannot box the value class, so this box keeps the packed value in `a`;
 * [color] is the real Color. The companion holds the Color constants and `-impl` functions, raw.
 */
class t_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?): Boolean = other is t_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = color.toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()
        @JvmField val g: Long = Color.Unspecified.value.toLong()
        /** An Int read for class initialisation only. */
        @JvmField val h: Int = 0

        /** `color.copy(alpha = alpha)`, raw. */
        @JvmStatic fun c(alpha: Float, color: Any): Long = color(color).copy(alpha = alpha).value.toLong()

        /** `a == b` (Color.equals-impl0). */
        @JvmStatic fun d(a: Long, b: Long): Boolean = a == b

        /** `Color.toString-impl`. */
        @JvmStatic fun j(color: Long): String = Color(color.toULong()).toString()
    }
}

/** The same letter on the real companion (hand-written code): `Color.c` = White. */
val Color.Companion.c: Color get() = Color.White
