/*
 * Short name in package f0 for Compose's Alignment.Horizontal.
 */
package f0

import androidx.compose.ui.Alignment

typealias g_2 = Alignment.Horizontal
