package app.schedule

import com.callaro.app.data.model.WeeklyItem
import kotlinx.coroutines.flow.StateFlow

/** The weekly items by anime id, as WeeklyItemPublisher publishes them. */
object WeeklyRepository {
    @Suppress("UNCHECKED_CAST")
    val itemsById: StateFlow<Map<Int, WeeklyItem>> get() = WeeklyItemPublisher.itemsFlow as StateFlow<Map<Int, WeeklyItem>>
}
