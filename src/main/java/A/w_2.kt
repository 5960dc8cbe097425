package A

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.Modifier

/** A.w_2: LazyGridItemScope. */
typealias w_2 = LazyGridItemScope

/**
 * The static `animateItem$default` of LazyGridItemScope (specs at their defaults), called as
 * `A.w_2.a(scope, modifier)`; a typealias of an interface has no statics, so callers name it `A.a(…)`.
 */
fun a(scope: LazyGridItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }
