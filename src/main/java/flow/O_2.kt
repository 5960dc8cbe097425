package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines.flow FlowKt/StateFlowKt under its obfuscated name. */
object O_2 {
    /** `MutableStateFlow(value)`. */
    @JvmStatic
    fun <T> b(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** `flow.first(predicate)`. */
    suspend fun <T> k(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
}
