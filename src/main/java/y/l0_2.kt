package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** y.l0_2: RowScope default implementations; b = `weight(weight)` with fill = true. */
object l0_2 {
    @JvmStatic fun b(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
