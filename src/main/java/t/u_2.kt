package t

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** t.u_2: BorderStroke; built as `t.u_2(width, brush)` with a raw Dp width. */
typealias u_2 = BorderStroke

fun u_2(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
