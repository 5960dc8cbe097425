/*
 * Lets callers read a lazy grid state's current layout info through h(), which reads it afresh on
 * each call.
 */
package A

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

/** A.V_2: LazyGridState; h() = layoutInfo. */
typealias V_2 = LazyGridState

fun LazyGridState.h(): LazyGridLayoutInfo = layoutInfo
