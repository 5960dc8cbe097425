package z

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** z.r_2: LazyListState. */
typealias r_2 = LazyListState

/** `state.layoutInfo`. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** `state.animateScrollToItem(index)`. */
@JvmName("animateScrollTo")
suspend fun LazyListState.f(index: Int) = animateScrollToItem(index)

/** The static `animateScrollToItem$default`, called as `r_2.f(state, index)`; callers name it `z.f(…)`. */
suspend fun f(state: LazyListState, index: Int) = state.animateScrollToItem(index)

/** LazyListLayoutInfo under its field letters: m = totalItemsCount, j = visibleItemsInfo. */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.m: Int get() = totalItemsCount
val androidx.compose.foundation.lazy.LazyListLayoutInfo.j: List<androidx.compose.foundation.lazy.LazyListItemInfo> get() = visibleItemsInfo
