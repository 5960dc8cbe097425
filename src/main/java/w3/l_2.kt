package w3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** w3.l_2: composable singletons of the orders screen: button labels retry (`c`), details (`d`), pay (`e`). */
object l_2 {
    @JvmField val c: Function3<RowScope, Composer, Int, Unit> = ButtonLabel("تلاش مجدد")
    @JvmField val d: Function3<RowScope, Composer, Int, Unit> = ButtonLabel("جزئیات")
    @JvmField val e: Function3<RowScope, Composer, Int, Unit> = ButtonLabel("پرداخت")
}

