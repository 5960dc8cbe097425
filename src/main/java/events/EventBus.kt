package events

import app.navigation.TabEvents
import kotlinx.coroutines.flow.SharedFlow

/** The tab re-selection events under the name the home job reads (`EventBus.events.h`): TabEvents. */
object EventBus {
    val events: TabEvents get() = TabEvents
}

/** `h`: the stream of re-selected tab routes. */
val TabEvents.h: SharedFlow<String> get() = reselected
