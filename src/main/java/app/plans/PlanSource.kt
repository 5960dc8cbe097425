package app.plans

import kotlinx.coroutines.flow.Flow

/** What PlanListCollector collects its plans from. */
interface PlanSource {
    fun getFlow(): Flow<Any?>
}
