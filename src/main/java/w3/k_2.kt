package w3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** w3.k_2: composable singletons of the notifications screen; `a` is the top bar's mark-all-read label. */
object k_2 {
    @JvmField val a: Function3<RowScope, Composer, Int, Unit> = ButtonLabel("خواندن همه")
}

