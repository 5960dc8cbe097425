package Y0

import androidx.compose.ui.text.style.TextAlign
import fwd.textAlignOf

/**
 * Y0.i_2: TextAlign boxed from its raw value (3 = Center). The TextAlign(Int) constructor is
 * internal, so this box holds the raw value; [textAlign] is the real TextAlign.
 */
class i_2(@JvmField val value: Int) {
    val textAlign: TextAlign get() = textAlignOf(value)

    override fun equals(other: Any?): Boolean = other is i_2 && other.value == value
    override fun hashCode(): Int = value
    override fun toString(): String = textAlign.toString()

    companion object {
        /** Method style: `TextAlign.box-impl(value)`. */
        @JvmStatic fun a(value: Int): i_2 = i_2(value)
    }
}
