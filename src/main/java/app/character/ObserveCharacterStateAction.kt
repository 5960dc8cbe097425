/*
 * Turns a scroll position read from listState into a flow and hands each value to a load-more
 * handler. collectLatest cancels the previous handling on a new value, and run suspends while
 * collecting.
 */
package app.character

import A.V_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

class ObserveCharacterStateAction(
    private val listState: V_2,
    private val characterListState: CharacterListState,
    private val onLoadMore: () -> Unit
) {

    suspend fun run() {
        val scrollFlow = snapshotFlow(ScrollPositionSnapshot(listState, 0))

        scrollFlow.collectLatest(LoadMoreSuspendLambda(characterListState, onLoadMore, null))
    }
}
