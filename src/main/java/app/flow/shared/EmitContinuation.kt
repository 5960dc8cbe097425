/*
 * Suspends until the collector has emitted value, passing it through unchanged.
 */
package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitContinuation(
    collector: FlowCollector<Any?>,
    value: Any?,
) {
    collector.emit(value = value)
}
