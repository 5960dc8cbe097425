package b2

import androidx.lifecycle.viewmodel.CreationExtras

/** androidx.lifecycle.viewmodel.CreationExtras.Empty under its obfuscated name: `b` is the object. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
