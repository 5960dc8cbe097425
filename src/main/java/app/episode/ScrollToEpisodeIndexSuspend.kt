/*
 * Finds the position of the pair whose Int equals episodeId: with pairs (a,5),(b,7) and id 7 it
 * scrolls to item 1; a null chunk or no match leaves the list unmoved.
 */
package app.episode

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToEpisodeIndexSuspend(chunk: EpisodeChunkTab?, scrollState: LazyListState, episodeId: Int) {
    val selIndex = chunk?.episodesWithIndex
        ?.indexOfFirst { it.second == episodeId }
        ?: -1
    if (selIndex >= 0) scrollState.scrollToItem(selIndex)
}
