package app.browse

import A.V_2
import app.events.BrowseEvents
import app.scroll.GridEventCollector
import kotlinx.coroutines.CoroutineScope

class ItemsCollector(private val state: V_2) {
    // Collects the shared event stream for as long as the scope lives; never returns normally.
    suspend fun CoroutineScope.invoke(): Nothing {
        // Every event goes to a collector bound to this screen's state.
        BrowseEvents.events.collect(GridEventCollector(state, 7))
    }
}
