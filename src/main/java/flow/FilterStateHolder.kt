package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines.flow.MutableStateFlow under an invented name. */
typealias FilterStateHolder<T> = MutableStateFlow<T>

/** The `MutableStateFlow(value)` factory under the same name. */
fun <T> FilterStateHolder(value: T): MutableStateFlow<T> = MutableStateFlow(value)
