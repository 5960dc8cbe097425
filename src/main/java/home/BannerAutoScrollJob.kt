/*
 * Moves a pager forward one page on a timer and wraps from the last page back to the first. A tick
 * is skipped while the paused flag is set or while the lifecycle is below STARTED.
 */
package home

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.BannerAutoScrollJob(
    items: List<*>,
    lifecycleOwner: LifecycleOwner,
    pagerState: PagerState,
    autoScrollPaused: MutableState<Boolean>,
) {
    // With zero or one item there is nothing to rotate.
    if (items.size <= 1) return

    delay(5000)
    while (isActive) {
        if (!autoScrollPaused.value && lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) {
            // With 4 items, page 3 goes to (3 + 1) % 4 = 0.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % items.size)
        }
        delay(6000)
    }
}
