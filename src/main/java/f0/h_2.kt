/*
 * Short name in package f0 for Compose's Alignment.Vertical.
 */
package f0

import androidx.compose.ui.Alignment

typealias h_2 = Alignment.Vertical
