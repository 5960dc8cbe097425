/*
 * Names MeasurePolicy as y_2, the same type that k0_2 also names.
 */
package y

import androidx.compose.ui.layout.MeasurePolicy

typealias y_2 = MeasurePolicy
