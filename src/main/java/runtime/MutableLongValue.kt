package runtime

/** runtime.MutableLongValue: the runtime's MutableLongState. */
typealias MutableLongValue = androidx.compose.runtime.MutableLongState
