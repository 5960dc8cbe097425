package Z0

import androidx.compose.ui.unit.LayoutDirection

/** Z0.k_2: LayoutDirection. */
typealias k_2 = LayoutDirection
