package p5

import kotlinx.serialization.descriptors.SerialKind

/** kotlinx.serialization.descriptors.SerialKind.ENUM under its obfuscated name: `e` is the kind. */
object h_2 {
    @JvmField
    val e: SerialKind = SerialKind.ENUM
}
