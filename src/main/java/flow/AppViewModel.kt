package flow

import app.navigation.TabEvents
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide stream the search screen collects (scrollToTopOnQuery): the re-taps of the open
 * bottom-bar tab (TabEvents), the same shared flow the catalogue (ItemsCollector) and home collect.
 */
object AppViewModel {
    val queryFlow: SharedFlow<String> get() = TabEvents.reselected
}
