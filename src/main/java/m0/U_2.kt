package m0

import androidx.compose.ui.graphics.SolidColor
import fwd.color

/** m0.U_2: `SolidColor(color)`; the colour comes raw or typed. */
fun U_2(color: Any): SolidColor = SolidColor(color(color))
