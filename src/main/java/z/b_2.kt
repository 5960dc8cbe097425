package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

/** z.b_2: LazyItemScope. */
typealias b_2 = LazyItemScope

/**
 * The static `animateItem$default` of LazyItemScope (specs at their defaults), called as
 * `z.b_2.a(scope, modifier)` in the compiled code; callers name it `z.a(…)` (a typealias of an
 * interface has no statics).
 */
fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
