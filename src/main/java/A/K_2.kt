package A

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** A.K_2: the grid's span scope (the receiver of an item's `span` lambda); `b` is maxLineSpan. */
typealias K_2 = LazyGridItemSpanScope

val LazyGridItemSpanScope.b: Int get() = maxLineSpan
