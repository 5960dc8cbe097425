/*
 * Aliases MutableLongState and adds e, which returns its current longValue.
 */
package T

import androidx.compose.runtime.MutableLongState

typealias f0_2 = MutableLongState

fun MutableLongState.e(): Long = longValue
