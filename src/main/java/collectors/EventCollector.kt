package collectors

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to a re-tap of a tab on the screen that owns [listState]. Kind 11 is the home tab: a re-tap
 * of "home" scrolls the home list back to its top.
 */
class EventCollector(
    private val listState: LazyListState,
    private val kind: Int,
    owner: Any?,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (kind == 11 && value == "home") listState.animateScrollToItem(0)
    }
}
