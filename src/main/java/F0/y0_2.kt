/*
 * Gives callers the layout-direction composition local and a way to pair any provided local with a
 * value.
 */
package F0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** F0.y0_2: CompositionLocalsKt; l = LocalLayoutDirection; `l.a(v)` = `provides(v)`. */
object y0_2 {
    @JvmField val l: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}

/**
 * The pair takes effect only inside CompositionLocalProvider; for example,
 * l.a(LayoutDirection.Rtl) lays children out right to left.
 */
fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)
