package A

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo

/** A.F_2: LazyGridItemInfo; a = index. */
typealias F_2 = LazyGridItemInfo

val LazyGridItemInfo.a: Int get() = index
