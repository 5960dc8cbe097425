/*
 * Names MeasurePolicy as k0_2, so any MeasurePolicy fits wherever k0_2 is expected.
 */
package y

import androidx.compose.ui.layout.MeasurePolicy

typealias k0_2 = MeasurePolicy
