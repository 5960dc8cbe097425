/*
 * Aliases a MutableState of any nullable value as an untyped handle.
 */
package T

import androidx.compose.runtime.MutableState

typealias h0_2 = MutableState<Any?>
