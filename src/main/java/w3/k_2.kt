package w3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * w3.k_2: composable singletons of the notifications screen; `a` is the top bar's mark-all-read
 * label: the first commit's ExtraComposables.textButtonContent (ActionButtons 2, a content without
 * scope) drawn in the button's row.
 */
object k_2 {
    @JvmField val a: Function3<RowScope, Composer, Int, Unit> = { _, composer, _ ->
        app.orders.state.ExtraComposables.textButtonContent.invoke(composer, 0)
    }
}
