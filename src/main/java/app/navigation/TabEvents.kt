package app.navigation

import kotlinx.coroutines.flow.MutableSharedFlow

/** Taps on the tab that is already open (its route), for that screen to react (e.g. scroll to top). */
object TabEvents {
    val reselected = MutableSharedFlow<String>(extraBufferCapacity = 1)
}
