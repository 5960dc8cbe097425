package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** foundation.layout.b_2: BoxScopeInstance (internal, fetched from Java); `a.a(modifier, alignment)` = align. */
object b_2 {
    @JvmField val a: Scope = Scope(y.ScopeInstances.box())

    class Scope(private val scope: BoxScope) : BoxScope by scope {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(scope) { modifier.align(alignment) }
    }
}
