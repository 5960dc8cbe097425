package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** kotlinx.coroutines.flow.ReadonlyStateFlow (private) under an invented name: a StateFlow. */
typealias ReadOnlyStateView = StateFlow<Any?>

/** `ReadOnlyStateView(flow)` is `flow.asStateFlow()`. */
fun ReadOnlyStateView(flow: MutableStateFlow<*>): StateFlow<Any?> = flow.asStateFlow()
