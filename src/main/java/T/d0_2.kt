/*
 * Aliases MutableFloatState; e reads its floatValue and g writes it.
 */
package T

import androidx.compose.runtime.MutableFloatState

typealias d0_2 = MutableFloatState

fun MutableFloatState.e(): Float = floatValue
fun MutableFloatState.g(value: Float) { floatValue = value }
