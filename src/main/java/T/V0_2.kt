package T

import androidx.compose.runtime.State

typealias V0_2 = State<Any?>

/** `state.value` as the compiled code calls it (`getValue()`). */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
