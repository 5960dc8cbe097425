/*
 * Holds one shared unbound reference to FlowCollector.emit, which takes the collector and the
 * value as arguments.
 */
package app.flow.shared

import kotlinx.coroutines.flow.FlowCollector

class EmitFunctionReference {
    companion object {
        val EMIT = FlowCollector<Any?>::emit
    }
}
