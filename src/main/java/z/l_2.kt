package z

import androidx.compose.foundation.lazy.LazyListItemInfo

/** z.l_2: LazyListItemInfo; `a` = index. */
typealias l_2 = LazyListItemInfo

val LazyListItemInfo.a: Int get() = index
