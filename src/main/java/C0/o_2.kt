/*
 * Names IntrinsicMeasureScope, the receiver of intrinsic size queries, as o_2.
 */
package C0

import androidx.compose.ui.layout.IntrinsicMeasureScope

typealias o_2 = IntrinsicMeasureScope
