package app.scroll

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to a re-tap of a tab on the screen that owns [gridState]. Kind 7 is the catalogue tab: a
 * re-tap of "list" scrolls its grid back to the top.
 */
class GridEventCollector(private val gridState: LazyGridState, private val kind: Int) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (kind == 7 && value == "list") gridState.animateScrollToItem(0)
    }
}
