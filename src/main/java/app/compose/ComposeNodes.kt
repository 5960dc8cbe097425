package app.compose

import androidx.compose.runtime.Composer

/** app.compose.ComposeNodes: the outlined "set compositeKeyHash" step of a layout-node emit, the same as p.v_2.h. */
object ComposeNodes {
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) = p.v_2.h(hash, composer, value, block)
}
