/*
 * Collects the source's flow into a fresh list through a ListCollector that also holds the given
 * state.
 */
package app.plans

import androidx.compose.runtime.MutableState
import app.constraints.ListCollector

internal class PlanListCollector(
    private val source: PlanSource,
    private val state: MutableState<Any?>
) {
    suspend fun run() {
        // A new list is made on each run, so repeated runs never share items.
        val plans = mutableListOf<Any?>()
        source.getFlow().collect(ListCollector(plans, 13, state))
    }
}
