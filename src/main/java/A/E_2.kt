/*
 * Read-only shortcuts over a lazy grid's layout snapshot; each getter reads the current property
 * on every access and caches nothing.
 */
package A

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo

/** A.E_2: LazyGridLayoutInfo; l = totalItemsCount, i = visibleItemsInfo. */
typealias E_2 = LazyGridLayoutInfo

val LazyGridLayoutInfo.l: Int get() = totalItemsCount
val LazyGridLayoutInfo.i: List<LazyGridItemInfo> get() = visibleItemsInfo
