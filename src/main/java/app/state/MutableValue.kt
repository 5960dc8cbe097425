package app.state

/** app.state.MutableValue: the runtime's MutableState. */
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
