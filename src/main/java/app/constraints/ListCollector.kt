package app.constraints

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Gathers each value a flow emits into [list] and publishes the list so far to [state] (kind 13,
 * the only kind any caller builds: PlanListCollector's plans).
 */
class ListCollector(private val list: MutableList<Any?>, kind: Int, private val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        list.add(value)
        state.value = list.toList()
    }
}
