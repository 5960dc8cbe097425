/*
 * Scrolls to the list position of the pair whose Int equals episodeId; no match leaves the list
 * unmoved.
 */
package app.episode

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

suspend fun ScrollToEpisodeSuspend(episodes: List<Pair<PlayerEpisode, Int>>, scrollState: LazyListState, valueState: MutableState<String>, episodeId: Int) {
    val selIndex = episodes.indexOfFirst { it.second == episodeId }
    // The scroll happens only while valueState holds blank text; any non-blank text skips it.
    if (selIndex >= 0 && valueState.value.isBlank()) scrollState.scrollToItem(maxOf(0, selIndex))
}
