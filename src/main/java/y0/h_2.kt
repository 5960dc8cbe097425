package y0

import androidx.compose.ui.input.pointer.PointerEventPass

/** y0.h_2: PointerEventPass. */
typealias h_2 = PointerEventPass
