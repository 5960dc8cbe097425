package flow

/** kotlinx.coroutines.flow.FlowCollector under the name package flow uses. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
