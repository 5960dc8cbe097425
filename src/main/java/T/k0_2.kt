/*
 * Gives the composition's CompositionLocalMap type a short alias.
 */
package T

import androidx.compose.runtime.CompositionLocalMap

typealias k0_2 = CompositionLocalMap
