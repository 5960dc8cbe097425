package app.extras

import androidx.lifecycle.p_2

/**
 * Copies the entries of initialExtras once, at construction.
 */
class MutableExtras(

    initialExtras: p_2 = EmptyExtras

) : p_2(1) {

    init {

        // Start from a copy of the given extras.
        @Suppress("UNCHECKED_CAST")
        (a as LinkedHashMap<Any?, Any?>).putAll(initialExtras.a as LinkedHashMap<Any?, Any?>)

    }

}
