/*
 * Aliases CompositionLocal of any value type, star-projected, under a short name.
 */
package T

import androidx.compose.runtime.CompositionLocal

typealias W0_2 = CompositionLocal<*>
