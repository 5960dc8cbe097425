/*
 * Aliases MutableIntState; e reads its intValue and g writes it.
 */
package T

import androidx.compose.runtime.MutableIntState

typealias e0_2 = MutableIntState

fun MutableIntState.e(): Int = intValue
fun MutableIntState.g(value: Int) { intValue = value }
