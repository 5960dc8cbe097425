package y

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** y.m0_2: RowScopeInstance (internal object, fetched from Java); `a.a(modifier, weight, fill)` = weight. */
object m0_2 {
    @JvmField val a: Scope = Scope(ScopeInstances.row())

    class Scope(private val scope: RowScope) : RowScope by scope {
        fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(scope) { modifier.weight(weight, fill) }
    }
}
