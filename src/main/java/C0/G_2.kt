/*
 * Names Compose's Measurable, a child layout to be measured, as G_2.
 */
package C0

import androidx.compose.ui.layout.Measurable

typealias G_2 = Measurable
