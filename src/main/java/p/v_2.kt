package p

import androidx.compose.runtime.Composer

/**
 * p.v_2.h: the outlined "set compositeKeyHash" step of a layout-node emit:
 * `composer.updateRememberedValue(hash); composer.apply(hash, setCompositeKeyHash)`.
 */
object v_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
