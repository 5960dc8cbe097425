package app.events

import app.navigation.TabEvents
import kotlinx.coroutines.flow.SharedFlow

/** The tab re-selection events (TabEvents) under the name the catalogue's collector reads. */
object BrowseEvents {
    val events: SharedFlow<String> get() = TabEvents.reselected
}
