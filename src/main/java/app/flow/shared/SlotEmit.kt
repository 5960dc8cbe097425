/*
 * Suspends while the channel flow sends its values into the given producer scope.
 */
package app.flow.shared

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

suspend fun slotEmit(
    flow: ChannelFlow<Any?>,
    scope: ProducerScope<Any?>,
) {
    flow.collectTo(scope)
}
