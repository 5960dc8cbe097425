package X1

import androidx.glance.unit.Dimension

/** androidx.glance.unit.Dimension.Wrap under its obfuscated name: `a` is the object. */
object e_2 {
    @JvmField
    val a: Dimension = Dimension.Wrap
}
