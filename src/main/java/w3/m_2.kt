package w3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** w3.m_2: composable singletons of the watch-history screen; `c` is the retry button's label. */
object m_2 {
    @JvmField val c: Function3<RowScope, Composer, Int, Unit> = ButtonLabel("تلاش مجدد")
}

