package C

import androidx.compose.foundation.pager.PagerState

/** C.e_2: PagerState; j() = currentPage. */
typealias e_2 = PagerState

fun PagerState.j(): Int = currentPage
