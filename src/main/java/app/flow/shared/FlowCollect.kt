/*
 * Runs the operator's flowCollect with the given collector and suspends until it returns.
 */
package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

suspend fun flowCollect(
    flow: ChannelFlowOperator<Any?, Any?>,
    collector: FlowCollector<Any?>,
) {
    flow.flowCollect(collector)
}
