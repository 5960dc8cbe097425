/*
 * Names MeasureResult, the size and placement a measure pass returns, as I_2.
 */
package C0

import androidx.compose.ui.layout.MeasureResult

typealias I_2 = MeasureResult
