package flow

/** kotlinx.coroutines.flow.FlowCollector under its obfuscated name. */
typealias i_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
