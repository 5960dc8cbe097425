/*
 * Names Compose's MeasurePolicy, which measures and places a layout's children, as H_2.
 */
package C0

import androidx.compose.ui.layout.MeasurePolicy

typealias H_2 = MeasurePolicy
