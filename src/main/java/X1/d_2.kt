package X1

import androidx.glance.unit.Dimension

/** androidx.glance.unit.Dimension.Fill under its obfuscated name: `a` is the object. */
object d_2 {
    @JvmField
    val a: Dimension = Dimension.Fill
}
