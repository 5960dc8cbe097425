@file:JvmName("GridItemSpanBox")

package A

import androidx.compose.foundation.lazy.grid.GridItemSpan

/** A.e_2: boxes a span into the GridItemSpan the span lambda returns (the span here is already one). */
fun e_2(span: GridItemSpan): GridItemSpan = span
