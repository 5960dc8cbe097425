/*
 * Short name in package f0 for Compose's Modifier interface.
 */
package f0

import androidx.compose.ui.Modifier

typealias q_2 = Modifier
