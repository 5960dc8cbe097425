package T1

import androidx.glance.layout.Alignment

/** androidx.glance.layout.Alignment under its obfuscated name: `d` is `Alignment.Center`. */
object c_2 {
    @JvmField
    val d: Alignment = Alignment.Center
}
