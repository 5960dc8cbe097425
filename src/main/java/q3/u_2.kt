package q3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.orders.state.ItemsUiState
import app.player.HistoryEntryRow
import app.net.http2.DispatchAction

/** q3.u_2(state, nav, 1): the watch history's list rows; a row opens its anime (DispatchAction 15). */
class u_2(private val state: State<*>, private val navController: g2.C_2, kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val items = (state.value as ItemsUiState).items
        scope.items(items, key = { it.id }) { h -> HistoryEntryRow(h, DispatchAction(navController, 15, h)) }
    }
}
