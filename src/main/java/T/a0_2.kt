package T

import androidx.compose.runtime.MutableState

typealias a0_2 = MutableState<Any?>

/** `state.value = v` as the compiled code calls it (`setValue(v)`). */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}
