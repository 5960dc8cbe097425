package Z0

import androidx.compose.ui.unit.IntSize

/**
 * Z0.j: IntSize boxed from its packed value (width in the high, height in the low 32 bits), as
 * Java builds it (`new Z0.j(packed)`); [size] is the real IntSize.
 */
class j(@JvmField val a: Long) {
    val size: IntSize get() = IntSize((a ushr 32).toInt(), a.toInt())

    override fun equals(other: Any?): Boolean = other is j && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = size.toString()
}
