/*
 * Starts the channel flow's producer in this scope and emits every value it receives to the
 * collector. The call suspends until the producer's channel is exhausted.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow.shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

suspend fun CoroutineScope.subscriptionCollect(
    collector: FlowCollector<Any?>,
    flow: ChannelFlow<Any?>,
) {
    collector.emitAll(flow.produceImpl(this))
}
