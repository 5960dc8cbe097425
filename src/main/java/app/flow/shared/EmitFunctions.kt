/*
 * Re-types the shared emit reference as a Function3 taking the collector, the value and a
 * Continuation, the runtime shape of a two-argument suspend function.
 */
package app.flow.shared

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

abstract class EmitFunctions {
    companion object {
        @Suppress("UNCHECKED_CAST")
        val EMIT = EmitFunctionReference.EMIT as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
    }
}
